/*
 * For each emitted graph data, hides the detail panel and shows the graph only when data is
 * present, then gives the graph the data and a GraphItemClickListener.
 */
package jp.co.zenrario.mother.ui.record

import android.view.View
import jp.co.zenrario.mother.ui.record.view.RecordGraphData
import kotlinx.coroutines.flow.FlowCollector

class GraphDataCollector(private val fragment: RecordDetailFragment) : FlowCollector<RecordGraphData?> {
    override suspend fun emit(value: RecordGraphData?) {
        fragment.binding.detailContainer.visibility = View.GONE
        fragment.binding.graph.visibility = if (value == null) View.GONE else View.VISIBLE
        value ?: return
        fragment.binding.graph.data = value
        fragment.binding.graph.onClickItem = GraphItemClickListener(fragment)
    }
}
