/*
 * Keeps the daily challenge list from the API in a state flow and publishes it re-sorted whenever
 * it changes. fetchDailyChallenges is the only writer of that list, so receive and sync change
 * server state without updating it. Fetch and sync swallow failures after reporting them to
 * Crashlytics, while receive reports its outcome through LoadState.
 */
package jp.co.zenrario.mother.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.model.GetDailyChallenges
import jp.co.zenrario.mother.model.ReceiveDailyChallengeRequest
import jp.co.zenrario.mother.model.SyncDailyChallengeRequest
import jp.co.zenrario.mother.sdk.model.LoadState
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.comparisons.compareByDescending
import kotlin.comparisons.thenBy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@Singleton
class DailyChallengeRepository @Inject constructor(
    private val api: MotherAppApiService,
) {
    /**
     * Starts empty, so collectors see an empty list until a fetch succeeds.
     */
    private val _dailyChallenges = MutableStateFlow<List<GetDailyChallenges.DailyChallenge>>(emptyList())

    // Completed but not yet received first, then not received before received
    val dailyChallenges: Flow<List<GetDailyChallenges.DailyChallenge>> = _dailyChallenges
        .map { list ->
            list.sortedWith(
                compareByDescending<GetDailyChallenges.DailyChallenge> {
                    it.completed_at != null && it.received_at == null
                }.thenBy {
                    // Example: completed-unreceived sorts first, not-completed next, received
                    // last; sortedWith is stable, so API order holds within each group.
                    it.received_at != null
                }
            )
        }

    suspend fun fetchDailyChallenges() {
        withContext(Dispatchers.IO) {
            try {
                // On failure the previous list stays in place.
                _dailyChallenges.emit(api.getDailyChallenges().daily_challenges)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Cold flow: the request runs only when collected, once per collection.
     */
    fun receive(id: String): Flow<LoadState<Unit>> = flow {
        emit(LoadState.Loading())
        try {
            api.receiveDailyChallenges(ReceiveDailyChallengeRequest(id))
            emit(LoadState.Success(Unit))
        } catch (e: CancellationException) {
            // Rethrown so a cancelled collector is not reported as Error.
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emit(LoadState.Error(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Null counts are passed through to the request unchanged.
     */
    suspend fun sync(syncCount: Int?, stepCount: Int?, sleepCount: Int?) {
        withContext(Dispatchers.IO) {
            try {
                api.syncDailyChallenges(
                    SyncDailyChallengeRequest(
                        syncCount,
                        stepCount,
                        sleepCount,
                    )
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
