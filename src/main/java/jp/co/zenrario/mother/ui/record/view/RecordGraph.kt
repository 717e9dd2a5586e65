/*
 * Draws a Compose bar chart of hourly or daily health records, with Y-axis labels, grid lines,
 * X-axis labels and an optional goal line. RecordGraph collects the record flow and matches each
 * hour or day slot to a record. It turns each match into a (min, max) pair for the record type,
 * then derives a rounded axis top and floor that both the labels and the Canvas bars use. The
 * Canvas refills a remembered list of bar rectangles on each draw, and the tap handler hit-tests
 * against that list. Three previews feed fixed step and skin-temperature data built from all-zero
 * record helpers.
 */
package jp.co.zenrario.mother.ui.record.view

import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jakewharton.threetenabp.AndroidThreeTen
import java.util.Date
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.extension.millisecondsToMinutes
import jp.co.zenrario.mother.sdk.model.DayRecord
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import jp.co.zenrario.mother.sdk.model.HourData
import jp.co.zenrario.mother.sdk.model.RecordData
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.ui.record.DateType
import jp.co.zenrario.mother.ui.record.RecordViewModel
import jp.co.zenrario.mother.util.LabelUtil
import kotlinx.coroutines.flow.flowOf
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId

/**
 * Emits no UI when data or its record type is null, or for sleep and activity in daily view.
 * onClickItem receives the slot index, the same data object for every slot, and that slot's (min,
 * max) pair.
 */
@Composable
fun RecordGraph(
    data: RecordGraphData?,
    onClickItem: (index: Int, data: RecordGraphData, minMax: Pair<Float, Float>) -> Unit
) {
    data ?: return
    val type = data.displayInfo.recordType ?: return
    if (type == RecordType.SLEEP || type == RecordType.ACTIVITY) {
        // 睡眠・活動の日表示ではグラフを描画しない
        if (data.displayInfo.dateType == DateType.DAILY) {
            return
        }
    }

    // 定数定義
    val labels: List<String>
    val count: Int
    when (data.displayInfo.dateType) {
        DateType.DAILY -> {
            labels = listOf("0:00", "6:00", "12:00", "18:00", "24:00")
            count = 24
        }
        DateType.MONTHLY -> {
            // Month length comes from displayInfo.date in the system zone, so for a date in
            // February 2024 count is 29 and the last X label reads 29.
            val ld =
                YearMonth.from(
                    LocalDateTime.ofInstant(Instant.ofEpochMilli(data.displayInfo.date.time),
                        ZoneId.systemDefault()).toLocalDate())
            count = ld.atEndOfMonth().dayOfMonth
            labels = listOf("1", "8", "15", "22", "$count")
        }
    }

    // データ値の取得
    val dataList = data.list.collectAsState(initial = listOf())
    // Holds one (min, max) pair per slot, count entries in all, rebuilt whenever the collected
    // list changes. Slots with no matching record get (0, 0), and when several records match a
    // slot only the first in list order is used.
    val minMaxList: List<Pair<Float, Float>> = (0 until count).map { index ->
        val item = dataList.value.firstOrNull() { item ->
            when (item) {
                is HourData -> {
                    // Hour data matches on its hour field; day records and activity responses
                    // below match on day-of-month minus one in the system zone, so their month and
                    // year are not compared.
                    item.hour == index
                }
                is DayRecord -> {
                    (LocalDateTime.ofInstant(Instant.ofEpochMilli(item.startTime),
                        ZoneId.systemDefault()).dayOfMonth - 1) == index
                }
                is GetActivitiesResponse -> {
                    // Activity responses are placed by their first record's start time, and a
                    // response with no records never matches a slot.
                    val first = item.records.firstOrNull()
                    first != null &&
                            (LocalDateTime.ofInstant(Instant.ofEpochMilli(first.startTime),
                                ZoneId.systemDefault()).dayOfMonth - 1) == index
                } else -> {
                    false
                }
            }
        } ?: return@map Pair(0f, 0f)
        when (type) {
            RecordType.HEART_RATE -> {
                // A zero minimum counts as missing and collapses onto the max, so the bar draws as
                // a thin mark at that value instead of stretching to zero.
                val max = (item as? RecordData)?.maxHeartRate ?: 0f
                var min = (item as? RecordData)?.minHeartRate ?: 0f
                if (min == 0f) {
                    min = max
                }
                Pair(min, max)
            }
            RecordType.SKIN_TEMP -> {
                // Skin temperature values are divided by 4 before plotting, e.g. a raw 128 becomes
                // 32 and a raw 112 becomes 28; non-positive raw values become 0.
                val max = (item as? RecordData)?.maxSkinTemp?.let { max ->
                    if (max > 0) max / 4 else 0f
                }?.toFloat() ?: 0f
                var min = (item as? RecordData)?.minSkinTemp?.let { min ->
                    if (min > 0) min / 4 else 0f
                }?.toFloat() ?: 0f
                if (min == 0f) {
                    min = max
                }
                Pair(min, max)
            }
            RecordType.STEP -> {
                Pair(0f, ((item as? RecordData)?.steps ?: 0).toFloat())
            }
            RecordType.CALORIE -> {
                Pair(0f, ((item as? RecordData)?.calories ?: 0).toFloat())
            }
            RecordType.SLEEP -> {
                Pair(0f, ((item as? RecordData)?.minsInPeriod ?: 0).toFloat())
            }
            RecordType.ACTIVITY -> {
                // Activity height is total usage: the sum of endTime - startTime over all records
                // in the response, converted from milliseconds to minutes.
                val activities = item as? GetActivitiesResponse
                var totalUsageMillis = 0L
                activities?.records?.forEach {
                    totalUsageMillis += (it.endTime - it.startTime)
                }
                Pair(0f, totalUsageMillis.millisecondsToMinutes().toFloat())
            }
        }
    }

    val goal = data.goal ?: 0
    // The goal line appears only in monthly view with a positive goal, and in that case the goal
    // also raises the axis top.
    val isGoalVisible = (data.displayInfo.dateType == DateType.MONTHLY && goal > 0)
    val maxValue = ceil(minMaxList.maxOfOrNull { pair -> pair.second } ?: 0f)
    val maxY = if (isGoalVisible) max(maxValue.toInt(), goal) else maxValue.toInt()
    // Digit count minus one and its power of ten: for maxY 5200, maxYDigit is 3, scale is 1000 and
    // heading is 5.
    val maxYDigit = (maxY.toString().length - 1)
    val scale = 10f.pow(maxYDigit).toInt()
    val heading = maxY.toString().first().digitToInt()
    // Heart rate rounds up to the next multiple of 5 strictly above maxY (97 → 100, 100 → 105).
    // Skin temperature keeps maxY. Other types round up to the next leading digit (5200 → 6000)
    // unless maxY is already one digit followed by zeros (5000 stays 5000). A maxY of 0 stays 0
    // for every type.
    val maxYNext = when (type) {
        RecordType.HEART_RATE -> {
            if (maxY == 0) maxY else (maxY / 5 + 1) * 5
        }
        RecordType.SKIN_TEMP -> maxY
        else -> {
            if (maxY == (heading * scale)) {
                maxY
            } else {
                (heading + 1) * scale
            }
        }
    }

    // Takes the smallest non-zero minimum, floored, so the (0, 0) pairs of empty slots don't pull
    // the floor down; with no such minimum the result is 0.
    val minValue = minMaxList.filter { pair -> pair.first > 0 }.minOfOrNull { pair -> pair.first }.let { value ->
        if (value != null) {
            floor(value)
        } else {
            0f
        }
    }
    // Cumulative types start the axis at 0; heart rate floors the minimum to a multiple of 5 (62 →
    // 60) and skin temperature uses it unchanged.
    val minY = when (type) {
        RecordType.STEP -> 0f
        RecordType.CALORIE -> 0f
        RecordType.SLEEP -> 0f
        RecordType.ACTIVITY -> 0f
        RecordType.HEART_RATE -> (minValue.toInt() / 5 * 5).toFloat()
        RecordType.SKIN_TEMP -> minValue
    }

    // The four labels belong to the four grid lines from top down; the bottom edge of a cumulative
    // chart is 0 and carries no label.
    val graphLabels = if (maxYNext == 0) {
        // 0だったら空
        listOf("", "", "", "")
    } else {
        when (type) {
            RecordType.STEP,
            RecordType.CALORIE,
            RecordType.SLEEP,
            RecordType.ACTIVITY -> {
                // Cumulative labels sit at full, 3/4, 1/2 and 1/4 of the axis top, e.g. 5000,
                // 3750, 2500 and 1250 for a top of 5000.
                listOf(
                    LabelUtil.adaptWithoutUnit(type, maxYNext.toFloat()),
                    LabelUtil.adaptWithoutUnit(type, maxYNext * 3 / 4.toFloat()),
                    LabelUtil.adaptWithoutUnit(type, maxYNext / 2.toFloat()),
                    LabelUtil.adaptWithoutUnit(type, maxYNext / 4.toFloat()),
                )
            }
            RecordType.HEART_RATE,
            RecordType.SKIN_TEMP -> {
                // Range labels split minY..maxYNext into thirds with minY on the fourth grid line;
                // skin temperature with top 32 and floor 28 gives 32, about 30.67, about 29.33 and
                // 28.
                listOf(
                    LabelUtil.adaptWithoutUnit(type, maxYNext.toFloat()),
                    LabelUtil.adaptWithoutUnit(type, (maxYNext * 2.toFloat() + minY) / 3),
                    LabelUtil.adaptWithoutUnit(type, (maxYNext.toFloat() + minY * 2) / 3),
                    LabelUtil.adaptWithoutUnit(type, minY),
                )
            }
        }
    }

    // Y軸ラベルと横線
    Row(
        Modifier
            .fillMaxWidth()
            .height(240.dp),
        Arrangement.Start,
        Alignment.Top
    ) {
        // The 5dp top padding, the trailing 5dp spacer, divider and 20dp spacer size this column
        // to match the grid box and the 20dp X-axis label row beside it.
        Column(
            Modifier
                .fillMaxHeight()
                .width(40.dp)
                .padding(start = 8.dp, top = 5.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Each label takes an equal weighted share of the height above the bottom rule, one
            // per grid row.
            graphLabels.forEach { label ->
                Text(text = label, Modifier.weight(1f), fontSize = 8.sp)
            }
            Spacer(modifier = Modifier.height(5.dp))
            Divider(modifier = Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(20.dp))
        }

        // 横線部
        Column(
            Modifier.fillMaxSize(),
            Arrangement.Top,
            Alignment.Start
        ) {
            Box(modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // After a 10dp gap, four dividers split the box into quarters. The Canvas uses the
                // same 10dp top padding, so its y = 0 and 3/4 height fall roughly on the first and
                // fourth dividers.
                Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Divider(modifier = Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.weight(1f))
                    Divider(modifier = Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.weight(1f))
                    Divider(modifier = Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.weight(1f))
                    Divider(modifier = Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.weight(1f))
                }

                val mainColor = colorResource(
                    when (type) {
                        RecordType.STEP -> R.color.data_walk
                        RecordType.CALORIE -> R.color.data_calorie
                        RecordType.SLEEP -> R.color.data_sleep
                        RecordType.ACTIVITY -> R.color.data_activity
                        RecordType.HEART_RATE -> R.color.data_heart_rate
                        RecordType.SKIN_TEMP -> R.color.data_skin_temp
                    }
                )
                val subColor = colorResource(R.color.secondary)
                // Bar hit areas are kept across recompositions and refilled on every draw pass, so
                // taps are tested against whatever the last draw stored.
                val points = remember { mutableListOf<Triple<Rect, RecordGraphData, Pair<Float, Float>>>() }
                val goalText = stringResource(R.string.record_graph_goal)
                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 10.dp)
                        .pointerInput(Unit) {
                            // pointerInput follows the top padding, so tap offsets share the
                            // Canvas drawing coordinates. Every stored rect containing the tap
                            // fires onClickItem, and zero-height bars from empty slots never
                            // contain a point.
                            detectTapGestures(onTap = { offset ->
                                points.forEachIndexed { index, (rect, graphData, minMax) ->
                                    if (rect.contains(offset)) {
                                        onClickItem(index, graphData, minMax)
                                    }
                                }
                            })
                        },
                    onDraw = {
                        val borderSize = 4f.dp
                        // ボックスの大きさ
                        val spaceWidth = (size.width - (borderSize.toPx() * (count - 1))) / count
                        val areaHeight = size.height
                        // 高さの値
                        points.clear()
                        for (i in 0 until count) {
                            val minMax = minMaxList.getOrNull(i) ?: Pair(0f, 0f)
                            // Range types round all four corners by 6dp; cumulative types round
                            // only the top corners by 2dp, so the bars sit flat on the bottom
                            // edge.
                            val ch = when (type) {
                                RecordType.HEART_RATE,
                                RecordType.SKIN_TEMP -> {
                                    val r = 6f.dp.toPx()
                                    Pair(CornerRadius(r), CornerRadius(r))
                                }
                                RecordType.STEP,
                                RecordType.CALORIE,
                                RecordType.SLEEP,
                                RecordType.ACTIVITY -> {
                                    val r = 2f.dp.toPx()
                                    Pair(CornerRadius(r), CornerRadius.Zero)
                                }
                            }
                            // Bars share the width equally with 4dp gaps: spaceWidth is the width
                            // left after count - 1 gaps divided by count, and bar i starts at i *
                            // (spaceWidth + gap).
                            val spaceOffset = (spaceWidth * i) + (borderSize.toPx() * max(i, 0))
                            val barArea = when (type) {
                                RecordType.HEART_RATE,
                                RecordType.SKIN_TEMP -> {
                                    // rangeY is at least 1, so an equal top and floor can't divide
                                    // by zero. minY..maxYNext maps onto the top three quarters of
                                    // the height. A bar keeps at least 0.1 units of height so
                                    // equal min and max still show, and a max of 0 draws nothing.
                                    val rangeY = max(maxYNext - minY, 1f)
                                    Rect(Offset(spaceOffset, 3 * areaHeight / 4 * (maxYNext - minMax.second) / rangeY),
                                        Size(spaceWidth, if (minMax.second == 0f) { 0f } else { (areaHeight / 4 * 3) * max(minMax.second - minMax.first, 0.1f) / rangeY })
                                    )
                                }
                                else -> {
                                    // Cumulative bars run from the value down to the bottom edge,
                                    // with the top at H * (maxYNext - value) / maxYNext and a
                                    // height of at least one unit. With a top of 5000, 2500 steps
                                    // fills the lower half.
                                    Rect(Offset(spaceOffset,
                                            areaHeight * (maxYNext - minMax.second) / maxYNext),
                                        Size(spaceWidth, if (minMax.second == 0f) { 0f } else { areaHeight * max(minMax.second - minMax.first, 1f) / maxYNext })
                                    )
                                }
                            }
                            // RoundRect takes topLeft, topRight, bottomRight, bottomLeft radii, so
                            // ch.first shapes the top corners and ch.second the bottom ones.
                            val path = Path().apply {
                                addRoundRect(
                                    RoundRect(barArea, ch.first, ch.first, ch.second, ch.second)
                                )
                            }
                            drawPath(path = path, mainColor)
                            // Every slot is stored, empty or not, so the tap index equals the slot
                            // index, which is the hour or the day minus one.
                            points.add(Triple(barArea, data, minMax))
                        }

                        if (isGoalVisible) {
                            // Uses the same mapping as cumulative bars. isGoalVisible guarantees
                            // goal > 0 and maxYNext >= goal, so the divisor is positive. A goal of
                            // 1250 under a top of 5000 lands at three quarters of the height.
                            val y = areaHeight * (maxYNext - goal) / maxYNext
                            drawLine(
                                strokeWidth = 1.5f.dp.toPx(),
                                color = subColor,
                                start = Offset(0f, y),
                                end = Offset(size.width, y)
                            )
                            // A framework Paint is built because the goal label is drawn directly
                            // on the native canvas.
                            val labelPaint = Paint().asFrameworkPaint().apply {
                                isAntiAlias = true
                                textSize = 8.sp.toPx()
                                color = subColor.toArgb()
                                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                            }
                            // When the goal is at or below the middle of the axis the label goes
                            // 4dp above the line; otherwise it goes 10dp below, staying inside the
                            // canvas near the top.
                            val goalTextY = if (maxYNext >= (goal * 2)) {
                                y - 4f.dp.toPx()
                            } else {
                                y + 10.dp.toPx()
                            }
                            drawContext.canvas.nativeCanvas.apply {
                                drawText(goalText, 0f, goalTextY, labelPaint)
                            }
                        }
                    }
                )
            }

            // 横軸
            Divider(modifier = Modifier.fillMaxWidth())
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                Arrangement.Start,
                Alignment.Top
            ) {
                labels.forEachIndexed { index, s ->
                    // 最後のラベル以外は幅を均等に割り当てる
                    Text(
                        text = s,
                        Modifier.then(if (index < labels.size - 1) {
                            Modifier.weight(1f)
                        } else {
                            Modifier
                        }),
                        fontSize = 10.sp
                    )
                }
            }
        }
    }
}

/**
 * Daily step preview: hourly bars of 2500 and 5000 give an axis top of 5000 and no goal line.
 */
@Preview
@Composable
fun RecordGraphPreview_STEP() {
    RecordGraph(
        data = RecordGraphData(
            displayInfo = RecordViewModel.DisplayInfo(
                date = Date(),
                recordType = RecordType.STEP,
                dateType = DateType.DAILY
            ),
            list = flowOf(
                listOf(
                    DefaultHourData().copy(hour = 0, steps = 2500),
                    DefaultHourData().copy(hour = 1, steps = 5000)
                )
            ),
            goal = null,
        ),
        onClickItem = { _, _, _ -> }
    )
}

/**
 * Monthly step preview: day records at epoch 0 and one day later fill the slots for their
 * day-of-month in the system zone, and a goal line is drawn at 1250.
 */
@Preview
@Composable
fun RecordGraphPreview_STEP_Monthly() {
    // Loads the threetenbp time-zone data before the monthly path calls ZoneId.systemDefault.
    AndroidThreeTen.init(LocalContext.current)
    RecordGraph(
        data = RecordGraphData(
            displayInfo = RecordViewModel.DisplayInfo(
                date = Date(),
                recordType = RecordType.STEP,
                dateType = DateType.MONTHLY
            ),
            list = flowOf(
                listOf(
                    DefaultDayData().copy(steps = 2500, startTime = 0L),
                    DefaultDayData().copy(steps = 5000, startTime = 86400000L)
                )
            ),
            goal = 1250,
        ),
        onClickItem = { _, _, _ -> }
    )
}

/**
 * Daily skin-temperature preview: raw values divide by 4 to 32/28, 30/28, 29.5/29 and 29/29, so
 * the axis spans 28 to 32 and hour 3 shows a thin mark at 29.
 */
@Preview
@Composable
fun RecordGraphPreview_TEMP() {
    RecordGraph(
        data = RecordGraphData(
            displayInfo = RecordViewModel.DisplayInfo(
                date = Date(),
                recordType = RecordType.SKIN_TEMP,
                dateType = DateType.DAILY
            ),
            list = flowOf(
                listOf(
                    DefaultHourData().copy(hour = 0, maxSkinTemp = 128f, minSkinTemp = 112f),
                    DefaultHourData().copy(hour = 1, maxSkinTemp = 120f, minSkinTemp = 112f),
                    DefaultHourData().copy(hour = 2, maxSkinTemp = 118f, minSkinTemp = 116f),
                    DefaultHourData().copy(hour = 3, maxSkinTemp = 116f, minSkinTemp = 116f)
                )
            ),
            goal = null,
        ),
        onClickItem = { _, _, _ -> }
    )
}

/**
 * Builds an HourData whose numeric fields are all zero and whose list is empty, for previews to
 * copy with only the fields they set.
 */
private fun DefaultHourData(): HourData {
    return HourData(0, 0f, 0f, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0, emptyList())
}

/**
 * Builds an all-zero DayRecord with an empty list, which the previews copy to set steps and
 * startTime.
 */
private fun DefaultDayData(): DayRecord {
    return DayRecord(0f, 0f, 0f, 0, 0, 0, 0, 0, 0, 0f, 0f, 0f, 0, 0, 0L, 0L, emptyList(), 0)
}
