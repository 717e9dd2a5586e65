/*
 * Wraps Compose UI in a classic Android View: callers assign a Data snapshot to the data property,
 * and because that property is Compose state, the view recomposes RealtimeDataContent with the new
 * values.
 */
package jp.co.zenrario.mother.ui.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

/**
 * ホーム画面のリアルタイムデータ表示用のCompose View
 */
class RealtimeDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Immutable snapshot of the displayed values, where text fields default to null and the Rate
     * fields default to 0f, so Data() is the initial state with isRealtimeDataLoaded false.
     */
    data class Data(
        val totalEnergy: String? = null,
        val todayEnergy: String? = null,
        val isRealtimeDataLoaded: Boolean = false,
        val step: String? = null,
        val distance: String? = null,
        val stepRate: Float = 0f,
        val calories: String? = null,
        val caloriesRate: Float = 0f,
        val sleepHour: String? = null,
        val sleepMinuets: String? = null,
        val sleepRate: Float = 0f,
        val heartRate: String? = null,
        val skinTemp: String? = null,
        val power: String? = null,
        val powerRate: Float = 0f,
        val batteryRate: Float = 0f
    )

    /**
     * To update the view, assign a new object, for example data = data.copy(step = "1200"), which
     * triggers recomposition.
     */
    var data by mutableStateOf(Data())

    @Composable
    override fun Content() {
        /**
         * Reading data here lets Compose track it, so this content reruns whenever data is
         * reassigned.
         */
        RealtimeDataContent(data)
    }
}
