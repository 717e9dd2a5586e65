/*
 * Reads a snapshot of the stored activity logs, uploads them through apiService, removes that
 * snapshot from dataStore, then reports progress that is 20 points higher.
 */
package jp.co.zenrario.mother.sdk.data

import jp.co.zenrario.mother.sdk.model.LoadState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first

internal suspend fun MotherRepository.uploadActivityLogs(
    currentProgress: Ref.IntRef,
    scope: ProducerScope<LoadState<Unit>>
): ChannelResult<Unit> {

    val logs = runBlocking {
        dataStore.activityLogs.first()
    }
    upload(logs) {
        apiService.addActivity(it)
        dataStore.removeActivityLogs(logs)
    }
    // The IntRef is shared across the upload steps, so a value of 40 becomes 60; trySend does not
    // suspend and returns its result.
    currentProgress.element += 20
    return scope.trySend(LoadState.Loading(currentProgress.element))
}
