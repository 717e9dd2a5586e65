/*
 * Hosts the RecordGraph composable inside a classic Android view and forwards both the graph data
 * and the click callback to it. Both are held as Compose state, so replacing either from view code
 * recomposes Content.
 */
package jp.co.zenrario.mother.ui.record.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kotlin.Pair

class RecordGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle)
{
    var data by mutableStateOf<RecordGraphData?>(null)
    /**
     * Defaults to a lambda that ignores its arguments, so invoking it has no effect until a real
     * handler is assigned.
     */
    var onClickItem by mutableStateOf({ _ : Int, _ : RecordGraphData?, _ : Pair<Float, Float>? -> })

    @Composable
    override fun Content() {
        RecordGraph(data, onClickItem)
    }
}
