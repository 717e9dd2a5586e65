/*
 * Uploads logs from four repository sources at once and reports progress into the producer channel
 * as LoadState values. A bare Loading goes out first. As each upload ends, its finally block
 * raises a shared counter and sends Loading with the counter times 25, so progress reaches 100
 * once all four end, whether they failed or not. supervisorScope stops one failing upload from
 * cancelling the others. One Error or Success goes out after every Deferred has been awaited.
 */
package jp.co.zenrario.mother.sdk.data

import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.supervisorScope

internal suspend fun ProducerScope<LoadState<Unit>>.uploadLogs(repository: MotherRepository) {
    var completedTasks = 0
    var thrownException: Exception? = null
    trySend(LoadState.Loading())
    supervisorScope {
        listOf(
            async {
                try {
                    repository.exerciseDatasource.uploadLogs()
                } finally {
                    // Runs on failure too, so after any two uploads end this sends Loading(50).
                    completedTasks++
                    trySend(LoadState.Loading(completedTasks * 25))
                }
            },
            async {
                try {
                    repository.productData.uploadLogs()
                } finally {
                    completedTasks++
                    trySend(LoadState.Loading(completedTasks * 25))
                }
            },
            async {
                try {
                    repository.heartRateDatasource.uploadLogs()
                } finally {
                    completedTasks++
                    trySend(LoadState.Loading(completedTasks * 25))
                }
            },
            async {
                try {
                    repository.runningDatasource.uploadLogs()
                } finally {
                    completedTasks++
                    trySend(LoadState.Loading(completedTasks * 25))
                }
            }
        ).forEach { deferred ->
            // Wait for every upload; the last failure is the one reported
            try {
                deferred.await()
            } catch (e: Exception) {
                thrownException = e
            }
        }
    }
    // The result depends on whether any await threw, not on how many uploads failed.
    thrownException?.let {
        trySend(LoadState.Error(it))
    } ?: run {
        trySend(LoadState.Success(Unit))
    }
}
