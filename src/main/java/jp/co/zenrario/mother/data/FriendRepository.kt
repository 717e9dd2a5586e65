/*
 * Wraps each friend-related API call in a cold Flow that emits Loading, then either Success with
 * the call's result or Error carrying the exception. Nothing is sent until a collector starts
 * collecting, and each collection makes its own request. Failures are recorded to Crashlytics and
 * turned into an Error value, so the flow completes normally. Coroutine cancellation is rethrown
 * instead of being reported.
 */
package jp.co.zenrario.mother.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.model.GetFriendsTopResponse
import jp.co.zenrario.mother.model.RemoveFriendRequest
import jp.co.zenrario.mother.model.ReplyRequestFriendRequest
import jp.co.zenrario.mother.model.RequestFriendRequest
import jp.co.zenrario.mother.model.SearchFriendRequest
import jp.co.zenrario.mother.model.SearchFriendResponse
import jp.co.zenrario.mother.model.SupRequest
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class FriendRepository @Inject constructor(private val api: MotherAppApiService) {

    /**
     * A single cold flow held by the singleton; each collector re-runs getFriendsTop, so sharing
     * this instance shares no cached result.
     */
    private val friendsTop: Flow<LoadState<GetFriendsTopResponse>> = flow {
        emit(LoadState.Loading())
        try {
            val response = api.getFriendsTop()
            emit(LoadState.Success(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Recorded before emitting, so the failure is logged even though the collector only
            // sees it as a LoadState.Error value.
            FirebaseCrashlytics.getInstance().recordException(e)
            emit(LoadState.Error(e))
        }
    }

    fun getFriendsTop(): Flow<LoadState<GetFriendsTopResponse>> {
        return friendsTop
    }

    fun search(id: String): Flow<LoadState<SearchFriendResponse>> {
        return flow {
            emit(LoadState.Loading())
            try {
                // The id is sent as given in a SearchFriendRequest, and the server's response is
                // passed through unchanged in Success.
                val response = api.searchFriend(SearchFriendRequest(id))
                emit(LoadState.Success(response))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                emit(LoadState.Error(e))
            }
        }
    }

    fun request(id: String): Flow<LoadState<Unit>> {
        return flow {
            emit(LoadState.Loading())
            try {
                api.requestFriend(RequestFriendRequest(id))
                // The call's return value is not used; Success(Unit) only signals that no
                // exception was thrown.
                emit(LoadState.Success(Unit))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                emit(LoadState.Error(e))
            }
        }
    }

    fun approveOrReject(id: String, isApprove: Boolean): Flow<LoadState<Unit>> {
        return flow {
            emit(LoadState.Loading())
            try {
                api.approveOrRejectRequest(
                    ReplyRequestFriendRequest(
                        id,
                        if (isApprove) {
                            ReplyRequestFriendRequest.STATUS.APPROVED
                        } else {
                            ReplyRequestFriendRequest.STATUS.REJECTED
                        }
                    )
                )
                emit(LoadState.Success(Unit))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                emit(LoadState.Error(e))
            }
        }
    }

    /**
     * Follows the same Loading, then Success(Unit) or Error sequence as request, wrapping id in a
     * SupRequest.
     */
    fun sup(id: String): Flow<LoadState<Unit>> {
        return flow {
            emit(LoadState.Loading())
            try {
                api.sup(SupRequest(id))
                emit(LoadState.Success(Unit))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                emit(LoadState.Error(e))
            }
        }
    }

    /**
     * Follows the same sequence, wrapping id in a RemoveFriendRequest.
     */
    fun remove(id: String): Flow<LoadState<Unit>> {
        return flow {
            emit(LoadState.Loading())
            try {
                api.removeFriend(RemoveFriendRequest(id))
                emit(LoadState.Success(Unit))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                emit(LoadState.Error(e))
            }
        }
    }

}
