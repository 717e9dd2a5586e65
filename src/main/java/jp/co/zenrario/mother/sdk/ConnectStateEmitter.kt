/*
 * Suspending helper that emits null into MotherImpl's _connectState flow.
 */
package jp.co.zenrario.mother.sdk

internal suspend fun MotherImpl.emitConnectState() {
    _connectState.emit(null)
}
