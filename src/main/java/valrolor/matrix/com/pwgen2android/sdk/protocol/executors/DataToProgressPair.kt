/*
 * Pairs a finished DataInfo with a fixed progress of 100, so an RxJava map step can report
 * completion together with its result.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Function

import kotlin.Pair

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo

internal object DataToProgressPair : Function<DataInfo, Pair<Int, DataInfo>> {
    override fun apply(
        data: DataInfo
    ): Pair<Int, DataInfo> {
        return Pair(100, data)
    }
}
