/*
 * Reduces each incoming float list to a single value and forwards it downstream, one output per
 * input list.
 */
package jp.co.zenrario.mother.ui.record

import kotlinx.coroutines.flow.FlowCollector

class TotalTextAverageFlowCollector(
    private val downstream: FlowCollector<Float>
) : FlowCollector<List<Float>> {
    /**
     * Zeros and negatives are dropped before averaging, so [2, 0, 4] emits 3.0; a list with no
     * positive value averages to NaN.
     */
    override suspend fun emit(value: List<Float>) {
        // Average over positive values only
        downstream.emit(value.filter { it > 0 }.average().toFloat())
    }
}
