/*
 * Gives settings reads their own Gen2RealtimeDataExecutor, built from the given communicator and
 * parser, and passes each read straight to it.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import io.reactivex.Observable
import valrolor.matrix.com.pwgen2android.sdk.SettingsData
import valrolor.matrix.com.pwgen2android.sdk.SettingsDataParser
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.Gen2RealtimeDataExecutor

/**
 * Reads the watch's settings records (Device Information 2a24) on their own.
 */
class SettingsReader(communicator: Communicator, parser: SettingsDataParser) {
    /**
     * Built once per reader, so every readSettingsData call goes through this same executor.
     */
    private val executor = Gen2RealtimeDataExecutor(communicator, parser)

    fun readSettingsData(deviceId: String): Observable<SettingsData> = executor.readSettingsData(deviceId)
}
