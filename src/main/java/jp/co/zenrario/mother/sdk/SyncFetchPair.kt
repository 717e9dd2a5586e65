/*
 * Fetches the user goal and user info concurrently in the given scope and returns them as a pair.
 */
package jp.co.zenrario.mother.sdk

import jp.co.zenrario.mother.sdk.model.UserGoal
import jp.co.zenrario.mother.sdk.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SyncFetchPair(private val impl: MotherImpl) : suspend (CoroutineScope) -> Pair<UserGoal, UserInfo> {
    override suspend fun invoke(scope: CoroutineScope): Pair<UserGoal, UserInfo> {
        val goalDeferred = scope.async { impl.getUserGoal() }
        val infoDeferred = scope.async { impl.getUserInfo() }
        // Both requests are already running, so awaiting goal first does not delay info; a failure
        // in either is rethrown here.
        val goal = goalDeferred.await()
        val info = infoDeferred.await()
        return goal to info
    }
}
