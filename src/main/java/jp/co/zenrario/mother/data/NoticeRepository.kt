/*
 * Exposes the app API's notices as a cold Flow of load states. Each collection emits Loading
 * first. It then emits either Success, with the info and notifications lists merged into one list
 * sorted newest-first by created_at, or Error after the exception is reported to Crashlytics.
 */
package jp.co.zenrario.mother.data

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject
import javax.inject.Singleton

import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.model.GetNotificationsResponse
import jp.co.zenrario.mother.sdk.model.LoadState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class NoticeRepository @Inject constructor(
    private val api: MotherAppApiService
) {
    fun getNotifications(): Flow<LoadState<List<GetNotificationsResponse.Notice>>> =
        flow {
            emit(LoadState.Loading())
            val items = try {
                val res = api.getNotifications()
                (res.info + res.notifications).sortedByDescending { it.created_at }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled collector is not recorded or
                // emitted as a load error.
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                emit(LoadState.Error(e))
                // Ends the flow here, so Success is never emitted after Error.
                return@flow
            }
            emit(LoadState.Success(items))
        }
}
