/*
 * Uploads locally stored fitness logs to Google Fit as a flow of load states, ending in Success.
 * It reads one snapshot of the logs and parses each entry. It pushes the parsed requests once per
 * data type, for five types, and then removes that snapshot from the data store.
 */
package jp.co.zenrario.mother.sdk.data

import android.content.Context
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

internal suspend fun FlowCollector<LoadState<Unit>>.uploadGoogleFitnessIfNeeded(
    repository: MotherRepository,
    context: Context,
    fitnessOptions: FitnessOptions
) {
    emit(LoadState.Loading(0))
    // runBlocking blocks the calling thread until the first value of the stored logs is read. The
    // same snapshot is later passed to removeFitnessLogs.
    val logs = runBlocking {
        repository.dataStore.fitnessLogs.first()
    }
    // If the last signed-in account lacks the fitnessOptions permissions, the else branch removes
    // the logs without uploading them.
    if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), fitnessOptions)) {
        Log.d("", "uploadGoogleFitness logs ${logs}")
        val requests = logs.map { repository.fromJson(it) }
        Log.d("", "uploadGoogleFitness logs count ${requests.size}")
        // An empty list ends with Success without calling removeFitnessLogs.
        if (requests.isEmpty()) {
            emit(LoadState.Success(Unit))
            return
        }
        // Every builder gets the same request list. Progress is emitted after each of the first
        // four uploads, so it goes 0, 20, 40, 60, 80.
        repository.uploadGoogleFitnessInternal(
            context,
            DataType.TYPE_STEP_COUNT_DELTA,
            StepsDataPoints(requests)
        )
        emit(LoadState.Loading(20))
        repository.uploadGoogleFitnessInternal(
            context,
            DataType.TYPE_HEART_RATE_BPM,
            PulseDataPoints(requests)
        )
        emit(LoadState.Loading(40))
        repository.uploadGoogleFitnessInternal(
            context,
            DataType.TYPE_CALORIES_EXPENDED,
            CaloriesDataPoints(requests)
        )
        emit(LoadState.Loading(60))
        repository.uploadGoogleFitnessInternal(
            context,
            HealthDataTypes.TYPE_BODY_TEMPERATURE,
            BodyTemperatureDataPoints(requests)
        )
        emit(LoadState.Loading(80))
        repository.uploadGoogleFitnessInternal(
            context,
            DataType.TYPE_SLEEP_SEGMENT,
            SleepSegmentDataPoints(requests)
        )
        // This is reached only when all five uploads return, so a throw in any of them leaves the
        // logs stored.
        repository.dataStore.removeFitnessLogs(logs)
    }else{
        repository.dataStore.removeFitnessLogs(logs)
    }
    emit(LoadState.Success(Unit))
}
