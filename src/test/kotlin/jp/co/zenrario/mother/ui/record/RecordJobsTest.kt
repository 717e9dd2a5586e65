/*
 * Checks the record list and each record type's detail screen against watch logs written before
 * launch, synced and uploaded through app.repository. beforeLaunch fills the watch with sleep and
 * walking minutes for yesterday and today, runs a timed indoor walk, then requires sync and
 * sendRecord to succeed, so the screens show server-side figures. The test steps the list by day,
 * opens every RecordType in list order, checks its texts and hourly bars, and for steps also the
 * month view, whose expected figures depend on whether yesterday lies in the same month.
 */
package jp.co.zenrario.mother.ui.record

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.github.mikephil.charting.charts.RadarChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Calendar
import jp.co.zenrario.mother.AppJobsTest
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.sdk.ActivityGoalType
import jp.co.zenrario.mother.sdk.model.ActivityRecordData
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.RecordData
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.ui.record.view.RecordGraphView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.watch.StandInWatch

/** The record jobs from the app's start, for a user whose watch logs of today and yesterday were synced and uploaded. */
@RunWith(AndroidJUnit4::class)
class RecordJobsTest : AppJobsTest() {
    /**
     * Midnight at the start of today, local time; the log segments are placed relative to it.
     */
    private val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
    private val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
    /**
     * False only when today is the first of the month, which changes the monthly figures checked
     * below.
     */
    private val sameMonth = today.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH)

    /** Yesterday 2 h of sleep and 5 walking minutes; today 4 h of sleep in three stages, 10 walking minutes and a walk activity. */
    override fun beforeLaunch() {
        registeredUser()
        // Every walking minute gives 100 steps, so 5 minutes make 500 steps yesterday and 10
        // minutes make 1,000 today.
        val walk = StandInWatch.Minute(state = 5, walkingSteps = 100, activeCalories = 2000, bmrCalories = 1000, distance = 70, pulse = 90, skinTemp = 136)
        fun sleep(state: Int) = StandInWatch.Minute(state = state, bmrCalories = 1000, pulse = 50, skinTemp = 140)
        watch.segments += StandInWatch.LogSegment(yesterday.timeInMillis + MINUTE, List(120) { sleep(2) })
        watch.segments += StandInWatch.LogSegment(yesterday.timeInMillis + 10 * HOUR, List(5) { walk })
        // Four hours of sleep in three 80-minute stages: it / 80 picks state 2 for minutes 0–79, 3
        // for 80–159 and 1 for 160–239.
        watch.segments += StandInWatch.LogSegment(today.timeInMillis + MINUTE, List(240) { sleep(listOf(2, 3, 1)[it / 80]) })
        watch.segments += StandInWatch.LogSegment(today.timeInMillis + 5 * HOUR, List(10) { walk })
        val repository = app.repository
        // Runs off the main thread so the suspending repository calls can wait without blocking
        // the UI thread.
        offMain {
            repository.connectState.first { it }
            repository.startActivity(ActivityGoalType.INDOOR_WALK)
            watch.steps += 300
            // Lets just over a second pass between starting and ending the walk.
            delay(1_100)
            repository.endActivity()
            // check throws IllegalStateException when sync ends in Error, so a failed sync stops
            // the test before launch.
            check(repository.sync().first { it is LoadState.Success || it is LoadState.Error } is LoadState.Success)
            check(repository.sendRecord().first { it is LoadState.Success || it is LoadState.Error } is LoadState.Success)
        }
    }

    /**
     * The id of the bottom navigation host's current destination, or null before it has one.
     */
    private val tab get() = activity.findNavController(R.id.bottom_nav_host_fragment).currentDestination?.id

    private fun open(type: RecordType) {
        val list = view<RecyclerView>(R.id.recycler_view)
        // The list position equals the type's ordinal; scrolling first ensures its view holder
        // exists before it is clicked.
        list.scrollToPosition(type.ordinal)
        waitFor { list.findViewHolderForAdapterPosition(type.ordinal) != null }
        list.findViewHolderForAdapterPosition(type.ordinal)!!.itemView.performClick()
        waitFor { tab == R.id.recordDetailFragment }
    }

    /** The graph's bars once it shows [dateType] with at least [count] of them. */
    private fun bars(dateType: DateType, count: Int): List<ActivityRecordData> {
        // Waits until the graph holds data of dateType, is shown and has at least count bars, and
        // returns the first series of that data.
        var bars = emptyList<ActivityRecordData>()
        waitFor {
            val data = view<RecordGraphView>(R.id.graph).data?.takeIf { it.displayInfo.dateType == dateType }
            data != null && view<View>(R.id.graph).isShown && run { offMain { bars = data.list.first() }; bars.size >= count }
        }
        return bars
    }

    private fun shows(vararg expected: String) = waitFor { texts().containsAll(expected.toList()) }

    @Test
    fun listShowsTodayThenYesterdayAndEachTypeItsDayAndStepsTheirMonth() {
        goTo(R.id.mainFragment)
        view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.recordFragment
        // Today's totals: 1,000 steps, 270 kcal, 4 hours of sleep, 51 bpm and 35.0 ℃.
        shows("今日", "1,000歩", "270kcal", "4時間00分", "51bpm", "35.0℃")
        assertTrue(texts().any { it.startsWith("最終同期: ") })
        click(R.id.left)
        shows("500歩", "135kcal", "2時間00分")
        click(R.id.right)
        shows("今日", "1,000歩")

        // The month view is expected to have at least one bar per day of the current month.
        val days = today.getActualMaximum(Calendar.DAY_OF_MONTH)
        val dayFigures = mapOf(
            RecordType.HEART_RATE to listOf("52bpm", "50 - 90bpm"),
            RecordType.SKIN_TEMP to listOf("35.0℃", "34.0 - 35.0℃"),
            RecordType.STEP to listOf("1,000歩", "0.7km"),
            RecordType.CALORIE to listOf("270kcal", "20kcal", "250kcal"),
            RecordType.ACTIVITY to listOf("インドアウォーク", "300歩"),
        )
        for (type in RecordType.values()) {
            open(type)
            when (type) {
                RecordType.SLEEP -> {
                    // the night's timeline, stage times, score against yesterday's on the radar, and advice
                    shows("4時間00分", "0:01 - 4:01", "1時間20分")
                    val night = view<RecyclerView>(R.id.sleep_list).getChildAt(0)
                    assertTrue(night.findViewById<View>(R.id.graph)!!.isShown)
                    assertTrue(texts().any { it.matches(Regex("（[+-]\\d+）")) })
                    // The radar holds two data sets of five entries each.
                    assertEquals(listOf(5, 5), view<RadarChart>(R.id.sleep_chart).also { assertTrue(it.isShown) }.data!!.dataSets.map { it.entryCount })
                    waitFor { view<View>(R.id.sleep_advice_card).isShown }
                }
                else -> {
                    shows(*dayFigures.getValue(type).toTypedArray())
                    if (type != RecordType.ACTIVITY) {
                        val hours = bars(DateType.DAILY, 24)
                        // Bar 5 is the 5 o'clock hour, where today's ten walking minutes put 1,000
                        // steps.
                        if (type == RecordType.STEP) assertEquals(1000, (hours[5] as RecordData).steps)
                    }
                }
            }
            if (type == RecordType.STEP) {
                // the month: a bar a day and the average over the days walked (a toggle costs ~10 s under
                // Robolectric, so steps stand for the types that share this path)
                view<View>(R.id.monthly).performClick()
                // When both days fall in this month the average is over the two walked days, (500
                // + 1,000) / 2 = 750; otherwise only today's 1,000 counts.
                shows("今月", if (sameMonth) "750歩" else "1,000歩")
                val month = bars(DateType.MONTHLY, days)
                // The month's bars add up to 500 + 1,000 = 1,500 steps, or 1,000 when yesterday is
                // in the previous month.
                assertEquals(if (sameMonth) 1500 else 1000, month.sumOf { (it as RecordData).steps ?: 0 })
            }
            // Back to the list before the next type is opened.
            pressBack()
            waitFor { tab == R.id.recordFragment }
        }
        // the month view left the list's figures of today as they were
        shows("今日", "1,000歩", "270kcal", "35.0℃")
    }

    private companion object {
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
    }
}
