/*
 * Uploads named log files in concurrent batches of up to 100 under the stored device ID.
 */
package jp.co.zenrario.mother.sdk.data

import jp.co.zenrario.mother.sdk.model.AddLogsRequest
import jp.co.zenrario.mother.sdk.model.MotherException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

suspend fun CoroutineScope.uploadLogs(
    fileNames: List<String>,
    repository: MotherRepository,
    request: suspend (AddLogsRequest) -> Unit
) {
    if (fileNames.isEmpty()) return
    // With no stored device ID, this throws ConnectionStateException before any batch starts.
    val deviceId = runBlocking { repository.readDeviceId() }
        ?: throw MotherException.ConnectionStateException
    // Batch indices run from 0 to (size-1)/100, so 250 names give three chunks; each is awaited in
    // order and any error passes through processThrowable.
    try {
        // Batch by 100
        val batches = (0..(fileNames.size - 1) / 100)
            .map { async { uploadChunk(fileNames, it, 100, request, deviceId) } }

        batches.forEach {
            it.await()
        }
    } catch (e: Throwable) {
        throw repository.processThrowable(e)
    }
}
