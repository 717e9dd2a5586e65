/*
 * Uploads the stored walking logs and reports progress through a producer channel. A shared IntRef
 * carries the progress count across calls.
 */
package jp.co.zenrario.mother.sdk.data

import jp.co.zenrario.mother.sdk.model.LoadState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first

suspend fun uploadLogsProgress(
    repository: MotherRepository,
    progress: Ref.IntRef,
    producer: ProducerScope<LoadState<Unit>>,
): ChannelResult<Unit> {
    val logs = runBlocking { repository.dataStore.walkingLogs.first() }
    // The lambda sends a request to addWalking, then removes the whole snapshot read above.
    repository.upload(logs) { it ->
        repository.apiService.addWalking(it)
        repository.dataStore.removeWalkingLogs(logs)
    }
    // Adds 20 to the shared counter, so 40 becomes 60 and is sent as Loading(60).
    progress.element += 20
    // trySend does not suspend. Its ChannelResult reports whether the channel accepted the value.
    return producer.trySend(LoadState.Loading(progress.element))
}
