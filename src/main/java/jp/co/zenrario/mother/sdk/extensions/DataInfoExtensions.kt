/*
 * Builds one string-keyed map per running session of a DataInfo, in reverse runningLogs order.
 * Each map copies the session's fields and its per-split lists. It also carries a bmrCalories
 * total summed from the activity logs stamped inside that session.
 */
package jp.co.zenrario.mother.sdk.extensions

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo

internal fun DataInfo.extractActivityLogs(): List<Map<String, Any>> {
    val sessionList = this.runningLogs.reversed().toMutableList()
    return sessionList.map { session ->
        var bmrCalories = 0

        // The window is half-open: a log stamped at runningStart counts, but one stamped exactly
        // at runningEnd does not. So back-to-back sessions never both count the same log.
        this.activityLogs.forEach { activityLog ->
            if (session.runningStart <= activityLog.timestamp && activityLog.timestamp < session.runningEnd) {
                bmrCalories += activityLog.bmrCalories
            }
        }

        // activityType is the runtime class name of sessionType, not a value read from it.
        mapOf(
            "pausePeriods" to session.runningPauseData.pausePeriods,
            "splits" to session.runningSplits.map { it.runningSplit },
            "gpsPositions" to session.runningSplits.map { it.gpsPosition },
            "heartRates" to session.runningSplits.map { it.heartRate },
            "activityType" to session.sessionType.javaClass.simpleName,
            "endTime" to session.runningEnd,
            "activeCalories" to session.activeCalories,
            "bmrCalories" to bmrCalories,
            "distance" to session.distance,
            "startTime" to session.runningStart,
            "name" to "Activity Log",
            "steps" to session.steps
        )
    }
}
