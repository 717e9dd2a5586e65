/*
 * Turns one slice of serialized log events into a single add-logs request, tagged with the saved
 * device id and the default timezone id, and passes it to the caller's send function.
 */
package jp.co.zenrario.mother.sdk.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.TimeZone
import jp.co.zenrario.mother.sdk.model.AddLogsRequest

// Parses the index-th slice of at most chunkSize JSON log entries and sends it as one request.
internal suspend fun uploadChunk(
    events: List<String>,
    index: Int,
    chunkSize: Int,
    send: suspend (AddLogsRequest) -> Unit,
    savedDeviceId: String,
) {
    val from = index * chunkSize
    // The last slice may be shorter: with 25 events and chunkSize 10, index 2 covers entries 20
    // until 25.
    val to = minOf(from + chunkSize, events.size)
    val chunk = events.subList(from, to)
    val logs: ArrayList<Map<String, Any>> = ArrayList(chunk.size)
    chunk.forEach {
        val type = object: TypeToken<Map<String, Any>>() {}.type
        // Each entry is parsed as a JSON object into a string-keyed map.
        logs.add(Gson().fromJson<Any>(it, type) as Map<String, Any>)
    }
    send(
        AddLogsRequest(
            param = logs,
            deviceId = savedDeviceId,
            timezone = TimeZone.getDefault().id,
        )
    )
}
