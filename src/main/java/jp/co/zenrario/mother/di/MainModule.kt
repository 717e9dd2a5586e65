/*
 * Hilt module that supplies app-wide singletons: the Bluetooth adapter, and the Mother SDK client
 * initialized with an API key and base URL from string resources. It also supplies a
 * WriteLogThread bound to the application context, and the FirebaseRemoteConfig instance
 * configured with the injected settings and XML defaults.
 */
package jp.co.zenrario.mother.di

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.sdk.Mother
import jp.co.zenrario.mother.sdk.initialize
import jp.co.zenrario.mother.util.WriteLogThread

@Module
@InstallIn(SingletonComponent::class)
class MainModule {

    @Singleton
    @Provides
    fun provideBluetoothAdapter(
        @ApplicationContext context: Context
    ): BluetoothAdapter {
        val bluetoothManager = context
            .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // Injection fails with a NullPointerException wherever BluetoothManager reports no
        // adapter.
        return bluetoothManager.adapter!!
    }

    @Singleton
    @Provides
    fun provideMother(
        @ApplicationContext context: Context
    ): Mother = Mother.initialize(
        context,
        context.getString(R.string.mother_api_key),
        context.getString(R.string.mother_base_url)
    )

    @Singleton
    @Provides
    fun provideWriteLogThread(
        @ApplicationContext context: Context
    ): WriteLogThread = WriteLogThread(context)

    @Singleton
    @Provides
    fun provideRemoteConfig(
        remoteConfigSettings: FirebaseRemoteConfigSettings
    ): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance().apply {
            // setConfigSettingsAsync and setDefaultsAsync return Tasks that are not awaited here,
            // so the instance is returned while they complete in the background.
            setConfigSettingsAsync(remoteConfigSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }
}
