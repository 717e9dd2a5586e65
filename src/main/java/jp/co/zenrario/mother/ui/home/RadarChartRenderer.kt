package jp.co.zenrario.mother.ui.home

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Renderer of the sleep-score radar charts on home and in the sleep record detail.
 */
class RadarChartRenderer(
    chart: RadarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : com.github.mikephil.charting.renderer.RadarChartRenderer(chart, animator, viewPortHandler)
