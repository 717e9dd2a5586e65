package jp.co.zenrario.mother.ui.record

import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.data.UserInfoRepository
import jp.co.zenrario.mother.extension.combineState
import jp.co.zenrario.mother.sdk.model.CalorieRecord
import jp.co.zenrario.mother.sdk.model.FiveMinuetsData
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import jp.co.zenrario.mother.sdk.model.HeartRateRecord
import jp.co.zenrario.mother.sdk.model.HomeRecord
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.sdk.model.SkinTempRecord
import jp.co.zenrario.mother.sdk.model.WalkRecord
import jp.co.zenrario.mother.ui.record.view.RecordGraphData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId

@HiltViewModel
class RecordViewModel @Inject constructor(
    private val repository: MotherRepository,
    userInfoRepository: UserInfoRepository,
) : ViewModel()  {

    /**
     * Errors raised by a fetch are sent to the UI through this event.
     */
    sealed class Event {
        class Error(val throwable: Throwable) : Event()
    }

    data class Item(
        @ColorRes val backgroundColorRes: Int?,
        @StringRes val titleRes: Int?,
        val value: SpannableString,
        val isInVisible: Boolean,
        @StringRes val unitRes: Int?
    )

    data class DisplayInfo(
        val date: Date,
        val recordType: RecordType? = null,
        val dateType: DateType = DateType.DAILY,
    )

    private val _event = Channel<Event>()
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val event = _event.receiveAsFlow()

    /**
     * Starts at today's local midnight because lookups such as record[displayInfo.date] match keys
     * exactly. next() and before() shift the date with Calendar, which keeps it at midnight.
     */
    private val _displayInfo = MutableStateFlow(DisplayInfo(truncateDay(Date())))
    val displayInfo = _displayInfo.asStateFlow()

    /**
     * The sync time is hidden for the activity record.
     */
    val isVisibleSyncTime: StateFlow<Boolean> = displayInfo.map { it.recordType != RecordType.ACTIVITY }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)
    private val updateSyncTimeTrigger = MutableStateFlow(Unit)
    val lastSyncRelativeTime: StateFlow<CharSequence?> = combine(
        repository.getLastSyncTime(),
        updateSyncTimeTrigger
    ) { lastSyncTime, _ ->
        lastSyncTime?.toRelativeTime()
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val goal = userInfoRepository.getUserGoal()

    val dailyActivities: StateFlow<List<RecordDailyAdapter.Item>?> = combineState(
        _displayInfo,
        repository.summaryDayRecord,
        viewModelScope
    ) { displayInfo, record ->
        when (displayInfo.dateType) {
            // Only the daily view lists activities; monthly yields null.
            DateType.DAILY -> record[displayInfo.date]?.activityData?.toList()
            DateType.MONTHLY -> null
        }
            ?.filter { it.second != null }
            ?.sortedBy { it.second?.displayTime }
            ?.map {
                // displayTime is in seconds and is scaled to milliseconds. For example, 1700000000
                // becomes 1700000000000. A missing time becomes 0.
                RecordDailyAdapter.Item(
                    (it.second?.displayTime ?: 0) * 1000L,
                    it.second?.title,
                    it.second?.additionalInfo
                )
            }
            ?.takeIf { it.isNotEmpty() }
    }

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean>
        get() = _isLoading.asStateFlow()

    val isDayEmpty = combineState(
        _displayInfo,
        repository.summaryDayRecord,
        _isLoading,
        viewModelScope
    ) { displayInfo, summaryRecord, isLoading ->
        when {
            // Counts as empty while loading, so stale data is not shown as present.
            isLoading -> true
            else -> {
                when (displayInfo.dateType) {
                    // A day that is missing, or whose activity values are all null, counts as
                    // empty.
                    DateType.DAILY -> summaryRecord[displayInfo.date]
                        ?.activityData
                        ?.values
                        ?.all { it == null }
                        ?: true

                    DateType.MONTHLY -> false
                }
            }
        }
    }

    val isVisibleNextButton = displayInfo.map {
        // Shown only while the displayed date is before today's midnight.
        truncateDay(Date()).compareTo(it.date) > 0
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val displayDate = displayInfo.map {
        it.dateType to it.date
    }

    val activityRecords: StateFlow<List<List<GetActivitiesResponse.RecordData>>> = combineState(
        _displayInfo,
        repository.activityRecord,
        goal,
        viewModelScope
    ) { displayInfo, activityRecord, _ ->
        when (displayInfo.recordType) {
            RecordType.ACTIVITY -> when (displayInfo.dateType) {
                // The daily view is a list with one list, so it has the same shape as monthly: one
                // inner list per day.
                DateType.DAILY -> (activityRecord[displayInfo.date]?.records ?: emptyList())
                    .let { listOf(it) }

                DateType.MONTHLY -> {
                    // One inner list per day of the displayed month; days with a null record are
                    // left out.
                    activityRecord
                        .filter { truncateMonth(it.key) == truncateMonth(displayInfo.date) }
                        .values
                        .filterNotNull()
                        .map { it.records }
                }
            }

            else -> emptyList()
        }
    }

    val isDayDetailEmpty = combineState(
        _displayInfo,
        repository.summaryDayRecord,
        _isLoading,
        viewModelScope
    ) { displayInfo, summaryRecord, isLoading ->
        when {
            isLoading -> true
            else -> {
                when (displayInfo.dateType) {
                    DateType.DAILY -> summaryRecord[displayInfo.date]?.sleepData == null &&
                            summaryRecord[displayInfo.date]?.sleepData?.totalSleepMinutes == 0 &&
                            summaryRecord[displayInfo.date]?.walkData == 0 &&
                            summaryRecord[displayInfo.date]?.burnedKCal == 0

                    DateType.MONTHLY -> false
                }
            }
        }
    }

    val totalText = _displayInfo.flatMapLatest {
        when (it.dateType) {
            // Both branches emit a pair of nulls.
            DateType.DAILY -> flowOf(Pair<Float?, RecordType?>(null, null))
            DateType.MONTHLY -> flowOf(Pair<Float?, RecordType?>(null, null))
        }
    }

    val comparisonYesterday: Flow<String?> = combineState(
        repository.sleepDayRecord,
        _displayInfo,
        viewModelScope
    ) { sleepDayRecord, displayInfo ->
        when (displayInfo.dateType) {
            DateType.DAILY -> {
                // Calendar rolls across month and year edges. For example, 1 March becomes the
                // last day of February.
                val yesterday = Calendar.getInstance().apply {
                    time = displayInfo.date
                    add(Calendar.DAY_OF_MONTH, -1)
                }.time
                val todaySleepScoreTotal = sleepDayRecord[displayInfo.date]
                    ?.score
                    ?.totalScore
                val yesterdaySleepScoreTotal = sleepDayRecord[yesterday]
                    ?.score
                    ?.totalScore

                // The difference is given only when both days have a total score. For example, 78
                // and 72 give "6.0".
                if (todaySleepScoreTotal != null && yesterdaySleepScoreTotal != null) {
                    (todaySleepScoreTotal - yesterdaySleepScoreTotal).toString()
                } else {
                    null
                }
            }
            DateType.MONTHLY -> null
        }
    }

    val graphData: StateFlow<RecordGraphData?> = combineState(
        _displayInfo,
        goal,
        viewModelScope
    ) { displayInfo, goal ->
        val record = displayInfo.recordType
            ?: return@combineState null

        // Daily activity and sleep have no graph.
        if ((record == RecordType.ACTIVITY || record == RecordType.SLEEP) && displayInfo.dateType == DateType.DAILY) {
            return@combineState null
        }

        val map = when (displayInfo.dateType) {
            DateType.DAILY -> {
                val data = when (record) {
                    RecordType.CALORIE -> repository.calorieRecord
                    RecordType.STEP -> repository.walkRecord
                    RecordType.HEART_RATE -> repository.heartRateRecord
                    RecordType.SKIN_TEMP -> repository.skinTempRecord
                    RecordType.SLEEP,
                    RecordType.ACTIVITY -> flowOf<Map<Date, Any?>>()
                }
                // Keeps only the entries on the displayed day, matched after truncation so that
                // entries with a time of day still count.
                data.map { data ->
                    data.filter { truncateDay(it.key) == truncateDay(displayInfo.date) }
                        .map {
                            it.key to when (record) {
                                RecordType.HEART_RATE -> (it.value as? HeartRateRecord.Data)
                                    ?.max
                                    ?.toFloat()

                                RecordType.SKIN_TEMP -> (it.value as? SkinTempRecord.Data)
                                    ?.max

                                RecordType.STEP,
                                RecordType.CALORIE,
                                RecordType.ACTIVITY,
                                RecordType.SLEEP -> (it.value as? Float)

                            }
                        }
                        .let { mutableMapOf(*it.toTypedArray()) }
                }
            }

            DateType.MONTHLY -> {
                val data = when (record) {
                    RecordType.CALORIE -> repository.calorieRecord
                    RecordType.STEP -> repository.walkRecord
                    RecordType.SLEEP -> repository.sleepMonthRecord
                    RecordType.HEART_RATE -> repository.heartRateRecord
                    RecordType.SKIN_TEMP -> repository.skinTempRecord
                    RecordType.ACTIVITY -> repository.activityRecord
                }
                data.map { data ->
                    return@map data.filter {
                        truncateMonth(it.key) == truncateMonth(displayInfo.date)
                    }.map {
                        // Decimal places kept per type, rounded half up. For example, a heart rate
                        // average of 72.456 becomes 72.46, and 7.25 hours of sleep becomes 7.3.
                        val punctuationNum = when (record) {
                            RecordType.SLEEP -> 1
                            RecordType.CALORIE,
                            RecordType.STEP -> 0

                            RecordType.HEART_RATE,
                            RecordType.SKIN_TEMP -> 2

                            RecordType.ACTIVITY -> 1
                        }
                        val value = when (record) {
                            RecordType.SLEEP -> (it.value as? Float)
                            RecordType.STEP,
                            RecordType.CALORIE -> (it.value as? Float)

                            // Monthly heart rate and skin temperature plot the day's average,
                            // while the daily graph plots the max of each entry.
                            RecordType.HEART_RATE -> (it.value as? HeartRateRecord.Data)
                                ?.average
                                ?.toFloat()

                            RecordType.SKIN_TEMP -> (it.value as? SkinTempRecord.Data)
                                ?.average

                            // A missing activity response counts as 0 rather than being left out
                            // of the month.
                            RecordType.ACTIVITY -> ((it.value as? GetActivitiesResponse)?.todaySum ?: 0) * 1f
                        }?.toBigDecimal()?.setScale(punctuationNum, BigDecimal.ROUND_HALF_UP)?.toFloat()

                        it.key to value
                    }.let { mutableMapOf(*it.toTypedArray()) }
                }
            }
        }

        // Only steps, calories and sleep have a goal line.
        val target = when (record) {
            RecordType.STEP -> goal?.steps
            RecordType.CALORIE -> goal?.calories
            RecordType.SLEEP -> goal?.sleep
            else -> null
        }

        RecordGraphData(
            displayInfo,
            map,
            target
        )
    }

    val sleepAdvice: StateFlow<SleepAdvice?> = combineState(
        _displayInfo,
        repository.sleepDayRecord,
        viewModelScope
    ) { displayInfo, sleepDayRecord ->
        when (displayInfo.dateType) {
            DateType.DAILY -> when (displayInfo.recordType) {
                RecordType.SLEEP -> sleepDayRecord[displayInfo.date]?.score?.getSleepAdvice()
                else -> null
            }

            DateType.MONTHLY -> null
        }
    }

    val adviceText: StateFlow<Advice?> = combineState(
        _displayInfo,
        repository.walkRecord,
        repository.calorieRecord,
        goal,
        viewModelScope
    ) { displayInfo, walkRecord, theCalorieRecord, theGoal ->
        val record = displayInfo.recordType

        // Activity and sleep have no daily advice.
        if ((record == RecordType.ACTIVITY || record == RecordType.SLEEP) && displayInfo.dateType == DateType.DAILY) {
            return@combineState null
        }

        // The value for the displayed day and its goal are both required; if either is missing, no
        // advice is given.
        val todaySteps = when (record) {
            RecordType.STEP -> (walkRecord[displayInfo.date] as? WalkRecord.Data)?.steps?.toFloat()
            RecordType.CALORIE -> (theCalorieRecord[displayInfo.date] as? CalorieRecord.Data)?.caloriesInPeriod?.toFloat()
            else -> null
        } ?: return@combineState null

        val target = when (record) {
            RecordType.STEP -> theGoal?.steps
            RecordType.CALORIE -> theGoal?.calories
            else -> null
        } ?: return@combineState null

        val isUnderTarget = todaySteps < target
        // True when the value is within 500 of the target. With a target of 8000: 7600 steps is
        // under the target and near it, giving bigtext6; 7000 steps is under and not near, giving
        // bigtext5; 8000 or more gives bigtext4.
        val isUnderAverage = target < (todaySteps + 500)

        // Only STEP has an entry in these maps, so CALORIE ends here with null even when a goal
        // exists.
        val adviceId = when {
            isUnderTarget -> when {
                isUnderAverage -> mapOf(RecordType.STEP to R.string.record_ataikaketadake_bigtext6)
                else -> mapOf(RecordType.STEP to R.string.record_ataikaketadake_bigtext5)
            }
            else -> mapOf(RecordType.STEP to R.string.record_ataikaketadake_bigtext4)
        }[record] ?: return@combineState null


        // An icon is chosen only for STEP; any other type yields no advice.
        val gokigenId = when (record) {
            RecordType.STEP -> when {
                isUnderTarget -> R.drawable.icon_record_ataimama
                else -> R.drawable.ic_12
            }
            else -> return@combineState null
        }

        Advice(
            adviceId,
            gokigenId
        )
    }

    val descriptionTextRes = combineState(
        _displayInfo,
        repository.sleepDayRecord,
        viewModelScope
    ) { displayInfo, sleepDayRecord ->
        val dateTypePrefix = when (displayInfo.recordType) {
            RecordType.ACTIVITY -> when (displayInfo.dateType) {
                DateType.DAILY -> 0
                DateType.MONTHLY -> R.string.record_description_monthly_sum_time
            }
            else -> when (displayInfo.dateType) {
                DateType.DAILY -> if (displayInfo.recordType == RecordType.SLEEP) {
                    0
                } else {
                    R.string.record_description_daily
                }
                DateType.MONTHLY -> R.string.record_description_monthly_average
            }
        }
        val recordTypeSuffix = when (displayInfo.recordType) {
            null -> null
            RecordType.STEP -> {
                R.string.record_description_step
            }
            RecordType.SLEEP -> when (displayInfo.dateType) {
                // Daily sleep text depends on the score band of that day; no score gives 0.
                DateType.DAILY -> sleepDayRecord[displayInfo.date]?.score?.let { getSleepScoreAdvice(it.totalScore) }
                DateType.MONTHLY -> R.string.record_description_sleep_time
            }
            RecordType.HEART_RATE -> {
                R.string.record_description_heart_rate
            }
            RecordType.SKIN_TEMP -> {
                R.string.record_description_temp
            }
            RecordType.CALORIE -> {
                R.string.record_description_calorie
            }
            RecordType.ACTIVITY -> null
        }
        // The first value is the date-type prefix, the second the type-specific text; 0 in either
        // means none.
        dateTypePrefix to (recordTypeSuffix ?: 0)
    }

    val sleepDetails = combineState(
        repository.sleepDayRecord,
        repository.sleepMonthRecord,
        _displayInfo,
        viewModelScope
    ) { sleepDayRecord, sleepMonthRecord, displayInfo ->
        when (displayInfo.recordType) {
            RecordType.SLEEP -> when (displayInfo.dateType) {
                DateType.DAILY -> {
                    // The day's hourly five-minute data is flattened into one timeline ordered by
                    // timestamp.
                    sleepDayRecord[displayInfo.date]?.let { day ->
                        listOf(
                            DailySleepDetail(
                                displayInfo.date,
                                day.totalSleepMinutes,
                                day.countBySleepType.sleepType1,
                                day.countBySleepType.sleepType2,
                                day.countBySleepType.sleepType3,
                                day.sleepStart,
                                day.sleepEnd,
                                graphData = day.hours.map { it.sleepFiveMins ?: emptyList() }.flatten().sortedBy { it.timestamp }
                            )
                        )
                    } ?: emptyList()
                }
                DateType.MONTHLY -> sleepMonthRecord
                    .filter { truncateMonth(it.key) == truncateMonth(displayInfo.date) }
                    .mapNotNull { (date, day) ->
                        day?.let {
                            DailySleepDetail(
                                date,
                                day.minsInPeriod ?: 0,
                                day.minsInPeriod1 ?: 0,
                                day.minsInPeriod2 ?: 0,
                                day.minsInPeriod3 ?: 0,
                                day.startDate,
                                day.endDate,
                                graphData = day.hours?.map { it.sleepFiveMins ?: emptyList() }?.flatten()?.sortedBy { it.timestamp }
                            )
                        }
                    }
            }

            else -> null
        }
    }

    val sleepDayScore: StateFlow<Pair<HomeRecord.SleepData.ScoreData?, HomeRecord.SleepData.ScoreData?>> = combineState(
        repository.sleepDayRecord,
        _displayInfo,
        viewModelScope
    ) { sleepDayRecord, displayInfo ->
        val today = sleepDayRecord[displayInfo.date]?.score
        // The same midnight key minus one day, so that yesterday's score is looked up with an
        // exact key.
        val yesterday = sleepDayRecord[Calendar.getInstance().apply {
            time = displayInfo.date
            add(Calendar.DAY_OF_MONTH, -1)
        }.time]?.score

        today to yesterday
    }

    val detailItems: Flow<List<Item>> = _displayInfo.flatMapLatest { displayInfo ->
        when (displayInfo.dateType) {
            DateType.DAILY -> when (displayInfo.recordType) {
                RecordType.ACTIVITY,
                null -> flowOf(emptyList<Item>())
                // Calorie rows carry only a unit and a blank value.
                RecordType.CALORIE -> flowOf(listOf(
                    Item(
                        R.color.UV4,
                        null,
                        SpannableString(""),
                        false,
                        R.string.record_kcal_max
                    ),
                    Item(
                        R.color.UV4,
                        null,
                        SpannableString(""),
                        false,
                        R.string.record_kcal_max
                    ),
                ))
                RecordType.HEART_RATE -> repository.heartRateRecord.map { data ->
                    data
                        .filter {
                            truncateDay(it.key) == truncateDay(displayInfo.date)
                        }
                        .flatMap {
                            // All max, average and min values of the day go into one list. The max
                            // of that list is the max, the min is the min, and the average is over
                            // every collected value. For example, one entry of 120/80/50 gives
                            // 120, 83.33 before toDecimalPlaces, and 50.
                            listOfNotNull(
                                it.value?.max,
                                it.value?.average,
                                it.value?.min,
                            )
                        }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            listOf(
                                Item(
                                    R.color.UV4,
                                    R.string.home_heart_max,
                                    SpannableString(it.maxOrZero().toString()),
                                    false,
                                    R.string.bpm
                                ),
                                Item(
                                    R.color.UV2,
                                    R.string.home_heart_ave,
                                    SpannableString(it.average().toDecimalPlaces(0).toString()),
                                    false,
                                    R.string.bpm
                                ),
                                Item(
                                    R.color.UV0,
                                    R.string.home_heart_min,
                                    SpannableString(it.minOrZero().toString()),
                                    false,
                                    R.string.bpm
                                ),
                            )
                        } ?: emptyList()
                }
                RecordType.STEP -> flowOf(listOf(
                    Item(
                        R.color.UV4,
                        null,
                        SpannableString(""),
                        false,
                        R.string.record_steps_unit
                    ),
                    Item(
                        R.color.UV4,
                        null,
                        SpannableString(""),
                        false,
                        R.string.record_m_unit
                    ),
                ))
                RecordType.SKIN_TEMP -> repository.skinTempRecord.map { data ->
                    data
                        .filter {
                            truncateDay(it.key) == truncateDay(displayInfo.date)
                        }
                        .flatMap {
                            listOfNotNull(
                                it.value?.max,
                                it.value?.average,
                                it.value?.min,
                            )
                        }
                        .takeIf { it.isNotEmpty() }
                        ?.let { data ->
                            listOf(
                                Item(
                                    R.color.UV4,
                                    R.string.home_temp_max,
                                    SpannableString(data.max().format(1)),
                                    false,
                                    R.string.temp_unit
                                ),
                                Item(
                                    R.color.UV2,
                                    R.string.home_temp_ave,
                                    SpannableString(data.average().format(1)),
                                    false,
                                    R.string.temp_unit
                                ),
                                Item(
                                    R.color.UV0,
                                    R.string.home_temp_min,
                                    SpannableString(data.min().format(1)),
                                    false,
                                    R.string.temp_unit
                                ),
                            )
                        }
                        ?: emptyList()
                }
                RecordType.SLEEP -> flowOf(emptyList())
            }
            DateType.MONTHLY -> when (displayInfo.recordType) {
                RecordType.ACTIVITY,
                null -> flowOf(emptyList<Item>())
                RecordType.CALORIE -> flowOf(listOf(
                    Item(
                        R.color.UV4,
                        null,
                        SpannableString(""),
                        false,
                        R.string.record_kcal_max
                    ),
                    Item(
                        R.color.UV4,
                        null,
                        SpannableString(""),
                        false,
                        R.string.record_kcal_ave
                    ),
                ))

                RecordType.HEART_RATE -> repository.heartRateRecord.map { data ->
                    data
                        .filter {
                            truncateMonth(it.key) == truncateMonth(displayInfo.date)
                        }
                        .flatMap {
                            listOfNotNull(
                                it.value?.max,
                                it.value?.average,
                                it.value?.min,
                            )
                        }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            listOf(
                                Item(
                                    R.color.UV4,
                                    R.string.home_heart_max,
                                    SpannableString(it.maxOrZero().toString()),
                                    false,
                                    R.string.bpm
                                ),
                                Item(
                                    R.color.UV2,
                                    R.string.home_heart_ave,
                                    SpannableString(it.average().toDecimalPlaces(0).toString()),
                                    false,
                                    R.string.bpm
                                ),
                                Item(
                                    R.color.UV0,
                                    R.string.home_heart_min,
                                    SpannableString(it.minOrZero().toString()),
                                    false,
                                    R.string.bpm
                                ),
                            )
                        } ?: emptyList()
                }
                RecordType.STEP -> repository.walkRecord.map { data ->
                    data
                        .filter {
                            truncateMonth(it.key) == truncateMonth(displayInfo.date)
                        }
                        .map { it.value?.steps ?: 0 }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            listOf(
                                Item(
                                    R.color.UV4,
                                    null,
                                    SpannableString(""),
                                    false,
                                    R.string.record_steps_unit
                                ),
                                Item(
                                    R.color.UV4,
                                    null,
                                    SpannableString(""),
                                    false,
                                    R.string.record_m_unit
                                ),
                            )
                        } ?: emptyList()
                }
                RecordType.SKIN_TEMP -> repository.skinTempRecord.map { data ->
                    data
                        .filter {
                            truncateMonth(it.key) == truncateMonth(displayInfo.date)
                        }
                        .flatMap {
                            listOfNotNull(
                                it.value?.max,
                                it.value?.average,
                                it.value?.min,
                            )
                        }
                        .takeIf { it.isNotEmpty() }
                        ?.let { data ->
                            listOf(
                                Item(
                                    R.color.UV4,
                                    R.string.home_temp_max,
                                    SpannableString(data.max().format(1)),
                                    false,
                                    R.string.temp_unit
                                ),
                                Item(
                                    R.color.UV2,
                                    R.string.home_temp_ave,
                                    SpannableString(data.average().format(1)),
                                    false,
                                    R.string.temp_unit
                                ),
                                Item(
                                    R.color.UV0,
                                    R.string.home_temp_min,
                                    SpannableString(data.min().format(1)),
                                    false,
                                    R.string.temp_unit
                                ),
                            )
                        }
                        ?: emptyList()
                }
                RecordType.SLEEP -> flowOf(emptyList<Item>())
            }
        }
    }

    var fetchJob: Job? = null

    /**
     * isForceFetch ignores cached data and refetches the displayed type; for the summary view it
     * refetches every type.
     */
    private fun fetchIfNeeded(displayInfo: DisplayInfo, isForceFetch: Boolean = false) {
        viewModelScope.launch {
            _isLoading.emit(false)
        }

        when (displayInfo.dateType) {
            DateType.DAILY -> {
                // The displayed type goes in first; null stands for the daily summary and is
                // fetched with fetchSummary.
                val records = mutableListOf<RecordType?>()
                records.add(displayInfo.recordType)
                // A null result means the data is absent and a fetch follows. Unit means the
                // summary already holds every type, so nothing is fetched.
                val record = when (isForceFetch) {
                    true -> {
                        if (displayInfo.recordType == null) {
                            // A forced refresh of the summary view refetches every type as well as
                            // the summary.
                            records.addAll(RecordType.values().toList())
                        }
                        null
                    }
                    false -> when (displayInfo.recordType) {
                        null -> {
                            // A missing day gives -1, which never equals the type count, so the
                            // fetch path is taken.
                            if ((repository.summaryDayRecord.value[displayInfo.date]?.size ?: -1) ==
                                RecordType.values().size
                            ) {
                                Unit
                            } else {
                                records.addAll(
                                    RecordType.values().filter {
                                        // A null or empty day map becomes null here, so every type
                                        // counts as missing and all of them are added.
                                        repository
                                            .summaryDayRecord
                                            .value[displayInfo.date]
                                            ?.takeUnless(MutableMap<*, *>::isNullOrEmpty)
                                            ?.containsKey(it) != true
                                    }
                                )
                                null
                            }
                        }
                        RecordType.SLEEP -> repository.sleepDayRecord.value[displayInfo.date]
                        RecordType.HEART_RATE -> repository.heartRateRecord.value[displayInfo.date]
                        RecordType.SKIN_TEMP -> repository.skinTempRecord.value[displayInfo.date]
                        RecordType.STEP -> repository.walkRecord.value[displayInfo.date]
                        RecordType.CALORIE -> repository.calorieRecord.value[displayInfo.date]
                        RecordType.ACTIVITY -> repository.activityRecord.value[displayInfo.date]
                    }
                }
                if (record == null) {
                    // Cancels the earlier load so that a stale request cannot finish later and
                    // overwrite isLoading.
                    fetchJob?.cancel()
                    fetchJob = viewModelScope.launch {
                        // supervisorScope keeps one failing child from cancelling its siblings. It
                        // returns only after all children finish, so the finally block clears
                        // isLoading after the last fetch.
                        supervisorScope {
                            try {
                                _isLoading.emit(true)

                                records.forEach {
                                    when (it) {
                                        RecordType.SLEEP -> launch {
                                            repository.fetchSleepRecord(displayInfo.date)
                                        }
                                        RecordType.HEART_RATE -> launch {
                                            repository.fetchHeartRate(displayInfo.date)
                                        }
                                        RecordType.SKIN_TEMP -> launch {
                                            repository.fetchSkinTemp(displayInfo.date)
                                        }
                                        RecordType.STEP -> launch {
                                            repository.fetchWalkRecord(displayInfo.date)
                                        }
                                        RecordType.CALORIE -> launch {
                                            repository.fetchCaloriesRecord(displayInfo.date)
                                        }
                                        RecordType.ACTIVITY -> launch {
                                            // An activity fetch failure is swallowed here and
                                            // never becomes an Error event.
                                            runCatching { repository.fetchActivityRecord(displayInfo.date) }
                                        }
                                        null -> {
                                            launch {
                                                repository.fetchSummary(displayInfo.date, forceUpToDate = displayInfo.date.toString() == Date().toString())
                                            }
                                        }
                                    }
                                }
                            } catch(e: Exception) {
                                // Cancellation, as when the next fetch replaces this job, is not
                                // reported as an error.
                                if (e !is CancellationException) {
                                    _event.trySend(Event.Error(e))
                                }
                            } finally {
                                _isLoading.emit(false)
                            }
                        }
                    }
                }
            }
            DateType.MONTHLY -> {
                // The monthly view needs a type; with none, nothing is fetched.
                val recordType = displayInfo.recordType
                    ?: return

                // Months are compared in the system zone so they line up with the local calendar.
                val localDateTime = LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(displayInfo.date.time),
                    ZoneId.systemDefault()
                )
                val targetYearMonth = YearMonth.from(
                    localDateTime
                )
                val currentMonth = LocalDateTime.now()
                val daysCount = when {
                    // For the current month only the days so far can have data, so today's
                    // day-of-month is used. A past month uses its full length.
                    YearMonth.from(currentMonth) == targetYearMonth -> currentMonth.dayOfMonth
                    else -> targetYearMonth.lengthOfMonth()
                }

                val records = when (recordType) {
                    RecordType.SLEEP -> repository.sleepMonthRecord.value
                    RecordType.HEART_RATE -> repository.heartRateRecord.value
                    RecordType.SKIN_TEMP -> repository.skinTempRecord.value
                    RecordType.STEP -> repository.walkRecord.value
                    RecordType.CALORIE -> repository.calorieRecord.value
                    RecordType.ACTIVITY -> repository.activityRecord.value
                }.filter {
                    val ldt = LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(it.key.time),
                        ZoneId.systemDefault()
                    )
                    YearMonth.from(ldt) == targetYearMonth
                }

                when {
                    // Skips the network only when there is at least one entry per elapsed day and
                    // no refresh is forced. For example, if today is the 12th of the displayed
                    // month, 12 entries suffice; a past 30-day month needs 30.
                    records.size >= daysCount && !isForceFetch -> Unit // ignore
                    else -> {
                        fetchJob?.cancel()
                        fetchJob = viewModelScope.launch {
                            _isLoading.emit(true)
                            try {
                                // Fetches the whole month for the one displayed type; the summary
                                // view has no monthly fetch and returned above.
                                repository.fetchMonthlyData(recordType, displayInfo.date)
                            } catch(e: Exception) {
                                // Cancellation caused by a newer fetch is not reported to the UI.
                                if (e !is CancellationException) {
                                    _event.trySend(Event.Error(e))
                                }
                            }
                            _isLoading.emit(false)
                        }
                    }
                }
            }
        }
    }

    fun refresh() {
        fetchIfNeeded(_displayInfo.value, isForceFetch = true)
    }

    fun next() {
        viewModelScope.launch {
            val displayInfo = _displayInfo.value
            val date = displayInfo.date

            // Returns without moving when the displayed date is not earlier than the current
            // instant.
            if (Date().compareTo(date) <= 0) {
                // is future
                return@launch
            }

            val cal = Calendar.getInstance().also {
                it.time = date
            }

            when (displayInfo.dateType) {
                DateType.DAILY -> cal.add(Calendar.DAY_OF_MONTH, 1)
                // Calendar.add clamps the day. For example, 31 January plus one month becomes the
                // last day of February.
                DateType.MONTHLY -> cal.add(Calendar.MONTH, 1)
            }

            _displayInfo.update { it.copy(date = cal.time) }
        }
    }

    fun before() {
        viewModelScope.launch {
            val displayInfo = _displayInfo.value
            val cal = Calendar.getInstance().also {
                it.time = displayInfo.date
            }

            when (displayInfo.dateType) {
                DateType.DAILY -> cal.add(Calendar.DAY_OF_MONTH, -1)
                // The same clamping applies. For example, 31 March minus one month becomes the
                // last day of February.
                DateType.MONTHLY -> cal.add(Calendar.MONTH, -1)
            }

            _displayInfo.update { it.copy(date = cal.time) }
        }
    }

    fun select(type: RecordType?) {
        viewModelScope.launch {
            _displayInfo.update { it.copy(recordType = type) }
        }
    }

    fun select(type: DateType) {
        viewModelScope.launch {
            _displayInfo.update { it.copy(dateType = type) }
        }
    }

    /**
     * Drops the time of day in the default time zone. For example, 14:30 on the 5th becomes
     * 00:00:00.000 on the 5th. Map lookups by date rely on this because Date equality is exact to
     * the millisecond.
     */
    fun truncateDay(datetime: Date) = Calendar.getInstance()
        .let {
            it.time = datetime
            GregorianCalendar(
                it.get(Calendar.YEAR),
                it.get(Calendar.MONTH),
                it.get(Calendar.DAY_OF_MONTH),
            ).time
        }

    /**
     * Day 0 rolls back to the last day of the previous month on a lenient calendar, so this
     * returns midnight on that day, not the first of the month. Every date in one month still maps
     * to the same value, so it works as a month key. For example, any date in May gives 30 April
     * 00:00.
     */
    fun truncateMonth(datetime: Date) = Calendar.getInstance()
        .let {
            it.time = datetime
            GregorianCalendar(
                it.get(Calendar.YEAR),
                it.get(Calendar.MONTH),
                0,
            ).time
        }

    fun onResume() {
        viewModelScope.launch {
            updateSyncTimeTrigger.emit(Unit)
        }
    }

    private fun getSleepScoreAdvice(score: Float?): Int {
        return when {
            // 0 stands for "no string", as does every other 0 in the description pair.
            score == null -> 0
            // Exactly 100 picks one of two texts at random, so the text can change each time this
            // is recomputed. Scores from 90 up to 100 pick from three.
            score == 100f -> listOf(R.string.sleep_score_advice_100_1, R.string.sleep_score_advice_100_2).shuffled().first()
            score >= 90f -> listOf(R.string.sleep_score_advice_90_1, R.string.sleep_score_advice_90_2, R.string.sleep_score_advice_90_3).shuffled().first()
            score >= 80f -> R.string.sleep_score_advice_80_1
            // below 80 has no advice
            else -> 0
        }
    }

    // Low efficiency or deep-sleep scores take priority, then zero scores, then mid-range ones
    private fun HomeRecord.SleepData.ScoreData.getSleepAdvice(): SleepAdvice? {
        val regularityScore = regularityScore
        val lengthScore = lengthScore
        val awakeScore = awakeScore
        val sleepEfficiencyScore = sleepEfficiencyScore
        val dsScore = dsScore

        // Only the first matching tier adds types, so later tiers are checked only when earlier
        // ones matched nothing.
        val sleepScoreTypes = mutableListOf<SleepScoreType>()
        when {
            sleepEfficiencyScore <= 3.25f || dsScore <= 2.5f -> {
                if (sleepEfficiencyScore <= 3.25f) {
                    sleepScoreTypes.add(SleepScoreType.SleepEfficiencyScore)
                }
                if (dsScore <= 2.5f) {
                    sleepScoreTypes.add(SleepScoreType.DsScore)
                }
            }
            regularityScore == 0f || lengthScore == 0f || awakeScore == 0f -> {
                if (regularityScore == 0f) {
                    sleepScoreTypes.add(SleepScoreType.RegularityScore)
                }
                if (lengthScore == 0f) {
                    sleepScoreTypes.add(SleepScoreType.LengthScore)
                }
                if (awakeScore == 0f) {
                    sleepScoreTypes.add(SleepScoreType.AwakeScore)
                }
            }
            sleepEfficiencyScore <= 4.2f || dsScore <= 3.75f -> {
                if (sleepEfficiencyScore <= 4.2f) {
                    sleepScoreTypes.add(SleepScoreType.SleepEfficiencyScore)
                }
                if (dsScore <= 3.75f) {
                    sleepScoreTypes.add(SleepScoreType.DsScore)
                }
            }
            else -> {
                // The final tier flags only scores exactly at 2.5.
                if (regularityScore == 2.5f) {
                    sleepScoreTypes.add(SleepScoreType.RegularityScore)
                }
                if (lengthScore == 2.5f) {
                    sleepScoreTypes.add(SleepScoreType.LengthScore)
                }
                if (awakeScore == 2.5f) {
                    sleepScoreTypes.add(SleepScoreType.AwakeScore)
                }
            }
        }
        // Picks one flagged type at random, then one advice that lists it. Returns null if nothing
        // was flagged or no advice covers the chosen type.
        val scoreType = sleepScoreTypes.shuffled().firstOrNull() ?: return null
        val sleepAdvices = SleepAdvice.values().filter { it.types.contains(scoreType) }
        return sleepAdvices.shuffled().firstOrNull()
    }

    /**
     * Minute counts use 0 for missing values; graphData is null when a monthly record has no
     * hours.
     */
    data class DailySleepDetail(
        val date: Date,
        val minsInPeriod: Int,
        val minsInPeriod1: Int,
        val minsInPeriod2: Int,
        val minsInPeriod3: Int,
        val startDate: Date,
        val endDate: Date,
        val graphData: List<FiveMinuetsData>?,
    )
}
