/*
 * Does the same for resting logs: it reads a snapshot, uploads it through apiService.addResting,
 * removes that snapshot, then reports progress 20 points higher.
 */
package jp.co.zenrario.mother.sdk.data

import jp.co.zenrario.mother.sdk.model.LoadState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first

internal suspend fun MotherRepository.uploadRestingLogs(
    currentProgress: Ref.IntRef,
    scope: ProducerScope<LoadState<Unit>>
): ChannelResult<Unit> {

    // runBlocking holds the calling thread until the resting log flow emits its first value.
    val logs = runBlocking {
        dataStore.restingLogs.first()
    }
    upload(logs) {
        apiService.addResting(it)
        dataStore.removeRestingLogs(logs)
    }
    currentProgress.element += 20
    return scope.trySend(LoadState.Loading(currentProgress.element))
}
