/*
 * Hilt module that provides the singleton Remote Config settings, built with the builder's
 * defaults. MainModule injects them when it creates the FirebaseRemoteConfig instance.
 */
package jp.co.zenrario.mother.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MainEnvModule {

    @Singleton
    @Provides
    fun provideRemoteConfigSetting(): FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder()
            .build()
}
