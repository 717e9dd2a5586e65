/*
 * Builds a suspend upload step that sends one sleeping request through the API service and then
 * drops the captured logs.
 */
package jp.co.zenrario.mother.sdk.data

import jp.co.zenrario.mother.sdk.model.AddLogsRequest

private fun sleepingUploadAction(
    repository: MotherRepository,
    logs: List<String>
): suspend (AddLogsRequest) -> Unit {
    return {
        repository.apiService.addSleeping(it)
        // Runs only after addSleeping returns normally, so a throwing call leaves the logs stored.
        repository.dataStore.removeSleepingLogs(logs)
    }
}
