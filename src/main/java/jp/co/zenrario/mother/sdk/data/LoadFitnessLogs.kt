package jp.co.zenrario.mother.sdk.data

import kotlinx.coroutines.flow.first

/**
 * Returns the fitness logs currently stored in the data store.
 */
suspend fun loadFitnessLogs(repository: MotherRepository): List<String> {
    // Only the first emission is taken, so later store updates are not seen.
    return repository.dataStore.fitnessLogs.first()
}
