package jp.co.zenrario.mother.sdk

import android.util.Log

/**
 * After the connected watch drops: clears the connect state, then connects again to the signed-in
 * user's watch. A failed reconnect leaves the state cleared.
 */
internal suspend fun autoReconnect(mother: MotherImpl) {
    mother.emitConnectState()
    try {
        mother.connect()
    } catch (e: Throwable) {
        Log.d("", "autoReconnect failed $e")
    }
}
