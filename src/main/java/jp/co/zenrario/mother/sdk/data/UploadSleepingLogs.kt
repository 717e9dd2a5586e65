/*
 * Uploads the stored sleeping logs through apiService.addSleeping, removes the same snapshot from
 * dataStore, then adds 20 to the shared progress and sends it.
 */
package jp.co.zenrario.mother.sdk.data

import jp.co.zenrario.mother.sdk.model.LoadState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first

internal suspend fun MotherRepository.uploadSleepingLogs(
    currentProgress: Ref.IntRef,
    scope: ProducerScope<LoadState<Unit>>
): ChannelResult<Unit> {

    val logs = runBlocking {
        dataStore.sleepingLogs.first()
    }
    upload(logs) {
        apiService.addSleeping(it)
        // Passes the list read above rather than reading the store again.
        dataStore.removeSleepingLogs(logs)
    }
    currentProgress.element += 20
    return scope.trySend(LoadState.Loading(currentProgress.element))
}
