/*
 * Loads one day's records for each requested record type in parallel, keeping the view model's
 * loading flag true for the whole run. Each distinct type starts one async fetch in the given
 * scope. All fetches are awaited, and one non-cancellation failure is kept and sent as a single
 * error event. Loading is then cleared, unless the scope was cancelled.
 */
package jp.co.zenrario.mother.ui.record

import java.util.concurrent.CancellationException

import jp.co.zenrario.mother.sdk.model.RecordType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

internal class FetchIfNeededAction(
    private val viewModel: RecordViewModel,
    private val fetchTypes: List<RecordType?>,
    private val displayInfo: RecordViewModel.DisplayInfo,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel._isLoading.emit(true)

        // distinct() makes a type listed twice start only one fetch.
        val deferreds = fetchTypes.distinct().map { recordType ->
            coroutineScope.async {
                when (recordType) {
                    RecordType.HEART_RATE -> viewModel.repository.fetchDayHeartRate(displayInfo.date)
                    RecordType.SKIN_TEMP -> viewModel.repository.fetchDaySkinTemp(displayInfo.date)
                    RecordType.STEP -> viewModel.repository.fetchDayWalk(displayInfo.date)
                    RecordType.CALORIE -> viewModel.repository.fetchDayCalorie(displayInfo.date)
                    RecordType.SLEEP -> viewModel.repository.fetchDaySleep(displayInfo.date)
                    RecordType.ACTIVITY -> viewModel.repository.fetchDayActivity(displayInfo.date)
                    // A null entry still starts a job, but it does nothing.
                    null -> {}
                }
            }
        }

        var error: Exception? = null
        // Every deferred is awaited, so one failure does not skip the rest; if several fail, only
        // the last in list order is reported.
        for (deferred in deferreds) {
            try {
                deferred.await()
            } catch (e: Exception) {
                // Cancellation is not treated as an error here; the ensureActive call below
                // decides whether the load stops.
                if (e is CancellationException) {
                    // coroutineScope が cancel されたのをキャッチ
                } else {
                    error = e
                }
            }
        }
        // A load cancelled by a newer one stops here, so it neither reports nor ends the newer
        // one's loading.
        coroutineScope.ensureActive()
        // trySend does not suspend, so if the event channel cannot take the error right away, it
        // is dropped.
        error?.let { viewModel._event.trySend(RecordViewModel.Event.Error(it)) }

        viewModel._isLoading.emit(false)
    }
}
