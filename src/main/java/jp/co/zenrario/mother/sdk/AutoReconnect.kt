package jp.co.zenrario.mother.sdk

/**
 * After the connected watch drops: clears the connect state, so the app's next connect() (MainViewModel
 * calls it on seeing the watch disconnected) connects again. Connecting here as well would race that
 * call, and the loser's AlreadyConnectProcessingException would show as a connect error.
 */
internal suspend fun autoReconnect(mother: MotherImpl) {
    mother.emitConnectState()
}
