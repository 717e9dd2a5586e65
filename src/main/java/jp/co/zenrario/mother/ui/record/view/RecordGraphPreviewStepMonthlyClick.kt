/*
 * Provides a click callback with the graph item signature whose body is empty and ignores all
 * arguments.
 */
package jp.co.zenrario.mother.ui.record.view

import kotlin.Pair

internal object RecordGraphPreviewStepMonthlyClick : (Int, RecordGraphData?, Pair<Float, Float>?) -> Unit {
    override fun invoke(index: Int, data: RecordGraphData?, position: Pair<Float, Float>?) {
    }
}
