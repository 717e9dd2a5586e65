/*
 * Turns a tap offset into one click callback carrying the index, graph data and float pair of the
 * item whose rect spans the tap horizontally. The class is itself an (Offset)->Unit, so it can be
 * passed wherever a tap handler is expected.
 */
package jp.co.zenrario.mother.ui.record.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.Pair
import kotlin.Triple

internal class ItemClickHandler(
    private val dataRects: ArrayList<Triple<Rect, RecordGraphData, Pair<Float, Float>>>,
    private val onClickItem : (Int, RecordGraphData?, Pair<Float, Float>?) -> Unit
) : (Offset)->Unit
{
    override fun invoke(offset: Offset) {
        // Picks the item whose horizontal range contains the tap; -1 and nulls when none does
        val rectIndex = dataRects.indexOfFirst { (rect) ->
            offset.x >= rect.left && offset.x < rect.right
        }
        val data = dataRects.getOrNull(rectIndex)
        onClickItem(rectIndex, data?.second, data?.third)
    }
}
