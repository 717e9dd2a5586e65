package jp.co.zenrario.mother.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MainEnvModule {

    @Singleton
    @Provides
    fun provideRemoteConfigSetting(): FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder()
            .build()
}
