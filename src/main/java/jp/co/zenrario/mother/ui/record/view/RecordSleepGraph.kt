/*
 * Draws one night's sleep-stage graph from a list of timed segments. RecordDailySleepGraph first
 * normalises the input into graphList: it merges touching segments of the same type, fills gaps
 * with awake segments, and may pad 15 awake minutes at either end. It then lays out four labelled
 * rows beside a Canvas. The Canvas scales every segment's times against the span from the first
 * start to the last end, draws a rounded bar in the row for its stage, and joins neighbouring bars
 * with a thin gradient line. sleepColor gives the one colour per stage used for both bars and
 * joins.
 */
package jp.co.zenrario.mother.ui.record.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.text.SimpleDateFormat
import java.util.Date

import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.sdk.model.FiveMinuetsData
import jp.co.zenrario.mother.sdk.model.SleepType

import kotlin.math.abs
import kotlin.math.min

@Composable
fun RecordDailySleepGraph(list: List<FiveMinuetsData>?) {
    // A null list draws nothing, while an empty list passes through and is stopped later because
    // graphList stays empty.
    if (list == null) return
    val graphList = mutableListOf<FiveMinuetsData>()
    // The pattern comes from the time_format string resource, so the "0:00" checks below depend on
    // that resource's format and the device time zone.
    SimpleDateFormat(stringResource(R.string.time_format)).let { format ->
        list.firstOrNull()?.run {
            if (format.format(Date(startTime)) != "0:00") {
                // 開始時刻が0:00でなければ、直前に15分の覚醒を追加する
                graphList.add(
                    FiveMinuetsData(
                        startTime - 15 * 60 * 1000L,
                        startTime,
                        SleepType.SLEEP_AWAKE.value
                    )
                )
            }
        }
        // The accumulator holds the segment still being extended, and each segment is added only
        // once it can no longer grow. For example, A(0–5, type 1), B(5–10, type 1), C(15–20, type
        // 2) gives A(0–10), then awake(10–15), then C(15–20).
        list.foldIndexed(null as FiveMinuetsData?) { index, acc, data ->
            var r = data
            acc?.run {
                // A gap between the previous end and this start is filled with an awake segment,
                // so the drawn bars stay continuous.
                if (endTime != data.startTime) {
                    graphList.add(acc) // 一旦前のを追加
                    graphList.add(
                        FiveMinuetsData(
                            endTime,
                            data.startTime,
                            SleepType.SLEEP_AWAKE.value
                        )
                    ) // 前のと次の時間の差分追加
                } else if (sleepType == data.sleepType) {
                    // Touching segments of the same type collapse into one by carrying the earlier
                    // start forward with the later end. Nothing is added yet, because the next
                    // item may extend it further.
                    r = copy(endTime = data.endTime)
                } else {
                    graphList.add(acc) // とりあえず前のを追加
                }
            }
            // Only the final element's result is flushed here, since every earlier result is
            // either added when the next item differs or merged into it.
            if (index >= list.size - 1) graphList.add(r) // 最後だけ追加する
            r
        }
        // This reads the raw last input item, not the merged result, but both share the same
        // endTime, so the padding meets the last bar exactly.
        list.lastOrNull()?.run {
            if (format.format(Date(endTime)) != "0:00") {
                // 終了時刻が0:00でなければ、直後に15分の覚醒を追加する
                graphList.add(
                    FiveMinuetsData(
                        endTime,
                        endTime + 15 * 60 * 1000L,
                        SleepType.SLEEP_AWAKE.value
                    )
                )
            }
        }
    }

    // Order matters: row i of the label column lines up with the bar drawn at y = value ×
    // unitHeight, so these four labels assume stage values 0 to 3.
    val labelList: List<Int> = listOf(
        R.string.sleep_deep_level_awake,
        R.string.sleep_deep_level_n1,
        R.string.sleep_deep_level_n2,
        R.string.sleep_deep_level_n3,
    )

    // The graph's time span runs from the first segment's start to the last segment's end, padding
    // included.
    graphList.firstOrNull()?.run {
        val start = startTime
        graphList.lastOrNull()?.run {
            val end = endTime

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(76.dp)
            ) {
                // Four equal-weight cells put each label at the bottom of its cell with a divider
                // under it, matching the dividers drawn in the plot area.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(40.dp)
                ) {
                    labelList.forEachIndexed { _, v ->
                        Column(
                            modifier = Modifier
                                .weight(1f)
                        ) {
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = stringResource(id = v),
                                fontSize = 8.sp
                            )
                            Divider(modifier = Modifier.fillMaxWidth())
                        }
                    }
                }
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The Box stacks the divider grid underneath the Canvas, so the bars are drawn
                    // over the row lines.
                    Box(
                        modifier = Modifier.run {
                            weight(1f)
                        }
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            Spacer(modifier = Modifier.weight(1f))
                            Divider(modifier = Modifier.fillMaxWidth())
                            Spacer(modifier = Modifier.weight(1f))
                            Divider(modifier = Modifier.fillMaxWidth())
                            Spacer(modifier = Modifier.weight(1f))
                            Divider(modifier = Modifier.fillMaxWidth())
                            Spacer(modifier = Modifier.weight(1f))
                            Divider(modifier = Modifier.fillMaxWidth())
                        }
                        Canvas(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            val graphWidth = this.size.width
                            // Each stage row is 19dp tall and holds a 12dp bar pushed to its
                            // bottom by offset (7dp).
                            val rectHeight = 12.dp.toPx()
                            val unitHeight = 19.dp.toPx()
                            val offset = unitHeight - rectHeight
                            val totalMillis = (end - start).toFloat()
                            graphList.forEachIndexed { i, data ->
                                val path = Path()
                                // x scales time linearly: with a 60-minute span on a 300px canvas,
                                // a segment from minute 15 to 45 starts at x=75 and is 150px wide.
                                val x = (data.startTime - start) * graphWidth / totalMillis
                                // Segments whose sleepType_2 is null are skipped, which leaves a
                                // blank stretch, and no join is drawn from them.
                                data.sleepType_2?.run {
                                    val y = this.value * unitHeight
                                    path.addRoundRect(
                                        RoundRect(
                                            Rect(
                                                Offset(
                                                    x,
                                                    y + offset
                                                ),
                                                Size(
                                                    (data.endTime - data.startTime) * graphWidth / totalMillis,
                                                    rectHeight
                                                )
                                            )
                                        )
                                    )
                                    drawPath(
                                        path = path,
                                        color = sleepColor(this)
                                    )
                                    // The last segment has no neighbour, so no join is drawn after
                                    // it.
                                    if (i < graphList.size - 1) {
                                        val nextData = graphList.getOrNull(i + 1)
                                        val nextType = nextData?.sleepType_2
                                        val currentType = data.sleepType_2
                                        if (nextType != null && currentType != null) {
                                            // 次の区間との段差をグラデーションの縦線でつなぐ
                                            val rectTop =
                                                min(nextType.value, currentType.value) * unitHeight + offset
                                            val rectBottom =
                                                rectTop + abs(nextType.value - currentType.value) * unitHeight + rectHeight
                                            val gradientX =
                                                (data.endTime - start) * graphWidth / totalMillis

                                            // Sorting by value puts the upper row's colour first,
                                            // so the vertical gradient runs from the top bar's
                                            // colour down to the bottom bar's colour.
                                            listOf(nextType, currentType)
                                                .sortedBy { it.value }
                                                .map { sleepColor(it) }
                                                .let { colors ->
                                                    val gradientWidth = 1.dp.toPx()
                                                    // The gradient changes colour only between the two
                                                    // bars' inner edges (38dp to 64dp in the example
                                                    // above). The 1dp-wide line ends at the current
                                                    // segment's end, so it sits just inside that bar.
                                                    drawRect(
                                                        brush = Brush.verticalGradient(
                                                            colors = colors,
                                                            startY = rectTop + rectHeight,
                                                            endY = rectBottom - rectHeight
                                                        ),
                                                        topLeft = Offset(gradientX - 1.dp.toPx(), rectTop),
                                                        size = Size(gradientWidth, rectBottom - rectTop)
                                                    )
                                                }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RecordDailySleepGraphPreview_SLEEP() {
    // Three touching segments of different types, so the fold adds each one without merging.
    // Whether awake padding appears depends on how times 0 and 45 minutes format in the device
    // time zone.
    RecordDailySleepGraph(listOf(
        FiveMinuetsData(0L, 5*60*1000L, SleepType.RESTLESS.value),
        FiveMinuetsData(5*60*1000L, 15*60*1000L, SleepType.LIGHT.value),
        FiveMinuetsData(15*60*1000L, 45*60*1000L, SleepType.DEEP.value),
    ))
}

/**
 * Each stage has a single fixed colour, used both for its bars and as a gradient stop in the
 * joins.
 */
private fun sleepColor(sleepType: SleepType) = when (sleepType) {
    SleepType.SLEEP_AWAKE -> Color(0xFF4BC8C1)
    SleepType.RESTLESS -> Color(0xFFB88BF2)
    SleepType.LIGHT -> Color(0xFF794DB1)
    SleepType.DEEP -> Color(0xFF341B7D)
}
