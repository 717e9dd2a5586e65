package valrolor.matrix.com.pwgen2android.ota

import io.reactivex.Observable

/**
 * What AmOtaService needs from the link: the watch's OTA replies, and a way to write OTA frames.
 */
interface OTACommunicator {
    fun receivedData(): Observable<ByteArray>
    fun sendMessage(deviceId: String, data: ByteArray)
}
