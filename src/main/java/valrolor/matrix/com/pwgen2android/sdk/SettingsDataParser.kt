package valrolor.matrix.com.pwgen2android.sdk

/**
 * Reads settings records the way RealtimeDataParser reads realtime ones: 4 bytes each, a 24-bit
 * little-endian value then the SettingTable key. Unknown keys and a trailing partial record are
 * ignored.
 */
class SettingsDataParser {
    fun extractData(byteArray: ByteArray): SettingsData {
        val data = SettingsData()
        byteArray.toList().chunked(4).filter { it.size == 4 }.forEach { record ->
            SettingTable.array[record[3].toInt() and 0xFF]?.invoke(data, record.subList(0, 3).reversed())
        }
        return data
    }
}

/**
 * Unsigned big-endian value of up to 4 bytes.
 */
fun List<Byte>.extractInt(): Int = fold(0) { value, byte -> (value shl 8) or (byte.toInt() and 0xFF) }
