/*
 * Stores one transfer's activity logs in the repository: timestamp-sorted logs are split into
 * walking, resting and sleep logs, raw activity logs come from the whole data info, and the full
 * sorted list is saved as fitness logs. The writes run one after another, so an exception from one
 * skips the rest.
 */
package jp.co.zenrario.mother.sdk

import jp.co.zenrario.mother.sdk.extensions.extractActivityLogs
import jp.co.zenrario.mother.sdk.extensions.extractRestingLogs
import jp.co.zenrario.mother.sdk.extensions.extractSleepLogs
import jp.co.zenrario.mother.sdk.extensions.extractWalkingLogs
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo

internal suspend fun MotherImpl.saveDataLogs(dataInfo: DataInfo) {
    // Sorting once here gives every extractor below the logs in time order.
    val sortedLogs = dataInfo.activityLogs
        .sortedBy { it.timestamp }
    val walkingLogs = sortedLogs.extractWalkingLogs()
    repository.addWalkingLogs(walkingLogs)

    val restingLogs = sortedLogs.extractRestingLogs()
    repository.addRestingLogs(restingLogs)

    val sleepingLogs = sortedLogs.extractSleepLogs()
    repository.addSleepingLogs(sleepingLogs)

    val activityRawLogs = dataInfo.extractActivityLogs()
    repository.addActivityLogs(activityRawLogs)

    val fitnessLogs = sortedLogs
    repository.addFitnessLogs(fitnessLogs)
}
