/*
 * Wraps the RecordDailySleepGraph composable in a classic Android view, so layouts and view code
 * can host it and hand it the sleep data list.
 */
package jp.co.zenrario.mother.ui.record.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import jp.co.zenrario.mother.sdk.model.FiveMinuetsData

class RecordDailySleepGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Backed by Compose state, so assigning a new list from view code recomposes Content with it.
     * It stays null until set.
     */
    var data by mutableStateOf<List<FiveMinuetsData>?>(null)
    @Composable
    override fun Content() {
        RecordDailySleepGraph(data)
    }
}
