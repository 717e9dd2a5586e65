/*
 * Wraps a bare progress value in a pair with a null DataInfo. Progress updates and the final
 * result from DataToProgressPair can then share one pair shape.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Function

import kotlin.Pair

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo

internal object ProgressToPair : Function<Int, Pair<Int, DataInfo?>> {
    override fun apply(
        progress: Int
    ): Pair<Int, DataInfo?> {
        return Pair(progress, null)
    }
}
