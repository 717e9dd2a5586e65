/*
 * Turns a send-record load state into a percentage: loading gives its progress or 0, success gives
 * 100, any other state 0.
 */
package jp.co.zenrario.mother.sdk

import jp.co.zenrario.mother.sdk.model.LoadState

internal object SendRecordProgress : (LoadState<Unit>) -> Int {
    override fun invoke(it: LoadState<Unit>): Int = when (it) {
        is LoadState.Loading -> it.progress ?: 0
        is LoadState.Success -> 100
        else -> 0
    }
}
