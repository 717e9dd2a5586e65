package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer

/**
 * Writes the phone's location. Layout (17 bytes, big-endian): latitude 1e-6° i32 | longitude 1e-6°
 * i32 | altitude m i16 | speed 0.01 u16 | time s u32 | horizontal accuracy m u8.
 */
class Gen2SendUserLocationCommand(private val position: WatchGPSPosition) :
    Gen2AbstractCommand(Gen2CommandIDs.Gen2SendUserLocationCommand) {
    override fun createPayload(): ByteArray = ByteBuffer.allocate(17)
        .putInt(Math.round(position.savedLatitude * 1e6).toInt())
        .putInt(Math.round(position.savedLongitude * 1e6).toInt())
        .putShort(Math.round(position.savedAltitude).toInt().toShort())
        .putShort(Math.round(position.savedSpeed * 100).toInt().toShort())
        .putInt((position.savedEpochTimeUs / 1_000_000).toInt())
        .put(position.savedHorizontalAccuracy.toByte())
        .array()
}
