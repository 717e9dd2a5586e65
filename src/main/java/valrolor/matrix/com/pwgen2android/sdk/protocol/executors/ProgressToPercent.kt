/*
 * Clamps values above 100 and truncates the rest toward zero: 150.0 gives 100 and 42.9 gives 42,
 * while negatives are not clamped.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Function

internal object ProgressToPercent : Function<Float, Int> {
    override fun apply(it: Float): Int = if (it > 100f) 100 else it.toInt()
}
