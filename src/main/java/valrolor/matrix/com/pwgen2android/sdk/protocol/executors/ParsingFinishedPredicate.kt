/*
 * Passes a data info only once it reports its parsing as finished.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Predicate

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo

internal object ParsingFinishedPredicate : Predicate<DataInfo> {
    override fun test(info: DataInfo): Boolean = info.parsingFinished
}
