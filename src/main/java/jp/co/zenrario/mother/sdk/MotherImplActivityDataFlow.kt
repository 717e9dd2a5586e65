/*
 * Maps each realtime watch update to activity data built from its settings, emitting null when an
 * update carries no settings.
 */
package jp.co.zenrario.mother.sdk

import jp.co.zenrario.mother.sdk.model.ActivityData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import valrolor.matrix.com.pwgen2android.sdk.RealtimeWatchData

internal fun MotherImpl.activityDataFlow(flow: Flow<RealtimeWatchData>): Flow<ActivityData?> {
    return flow.map { data ->
        data.settingsData?.toActivityData()
    }
}
