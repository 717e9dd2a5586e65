/*
 * Holds one DisplayInfo selection (date, optional record type, daily or monthly) and derives every
 * screen flow from it combined with the repository's per-date record maps and the user goal. next,
 * before and the select overloads change that selection only through _displayInfo.update, and each
 * derived flow is recomputed from it. fetchIfNeeded compares the cached maps against the selection
 * and starts at most one repository fetch at a time through fetchJob, cancelling any earlier one.
 * The monthly fetch path sets _isLoading, and its failures other than cancellation are sent to
 * _event. Dates are kept at local midnight so they can be used directly as keys into the record
 * maps.
 */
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
import jp.co.zenrario.mother.sdk.model.ActivityRecordData
import jp.co.zenrario.mother.sdk.model.FiveMinuetsData
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import jp.co.zenrario.mother.sdk.model.HomeRecord
import jp.co.zenrario.mother.sdk.model.RecordType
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
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId

@HiltViewModel
class RecordViewModel @Inject constructor(
    internal val repository: MotherRepository,
    userInfoRepository: UserInfoRepository,
) : ViewModel()  {

    /**
     * One-off notifications for the screen; Error carries the exception that a monthly fetch
     * threw.
     */
    sealed class Event {
        class Error(val throwable: Throwable) : Event()
    }

    /**
     * Row model for the detail list; colour, title and unit are resource ids, and a null id means
     * that part is absent.
     */
    data class Item(
        @ColorRes val backgroundColorRes: Int? = null,
        @StringRes val titleRes: Int?,
        val value: SpannableString,
        val isInVisible: Boolean = false,
        @StringRes val unitRes: Int? = null
    )

    /**
     * The whole selection state; a null recordType means no single record type is chosen, and
     * fetchIfNeeded then works with all types for the day.
     */
    data class DisplayInfo(
        val date: Date,
        val recordType: RecordType? = null,
        val dateType: DateType = DateType.DAILY,
    )

    /**
     * With the default rendezvous capacity, trySend hands over an event only while a collector is
     * waiting in receive; receiveAsFlow gives each event to a single collector.
     */
    internal val _event = Channel<Event>()
    val event = _event.receiveAsFlow()

    /**
     * Starts at today truncated to local midnight, with no record type and the daily view.
     */
    private val _displayInfo = MutableStateFlow(DisplayInfo(truncateDay(Date())))
    val displayInfo = _displayInfo.asStateFlow()

    /**
     * The sync time is shown for every selection except ACTIVITY; Lazily starts the flow on first
     * collection and keeps it running in viewModelScope.
     */
    val isVisibleSyncTime: StateFlow<Boolean> = displayInfo.map { it.recordType != RecordType.ACTIVITY }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)
    /**
     * Combined into lastSyncRelativeTime below; onResume emits into it.
     */
    private val updateSyncTimeTrigger = MutableStateFlow(Unit)
    /**
     * Emits null until the combined sources have produced their first values.
     */
    val lastSyncRelativeTime: StateFlow<CharSequence?> = combine(
        repository.lastSyncTime,
        updateSyncTimeTrigger,
        lastSyncRelativeTimeTransform
    ).stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Feeds activityRecords, the graph target and adviceText, so a goal change re-runs each of
     * them.
     */
    private val goal = userInfoRepository.userGoal

    val dailyActivities: StateFlow<List<RecordDailyAdapter.Item>?> = combineState(
        _displayInfo,
        repository.summaryDayRecord,
        viewModelScope
    ) { displayInfo, record ->
        DailyActivitiesFunction(displayInfo, record)
    }

    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean>
        get() = _isLoading.asStateFlow()

    val isDayEmpty = combineState(
        _displayInfo,
        repository.summaryDayRecord,
        _isLoading,
        viewModelScope,
        isDayEmptyLambda
    )

    val isVisibleNextButton = PastDateFlow(displayInfo, this)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val displayDate = DateTypeAndDateFlow(displayInfo, this)

    /**
     * Filled only for ACTIVITY: daily yields one inner list for the shown date, and monthly yields
     * one inner list per cached day in the shown month, in map order. The goal value is ignored,
     * but it still triggers recomputation.
     */
    val activityRecords: StateFlow<List<List<GetActivitiesResponse.RecordData>>> = combineState(
        _displayInfo,
        repository.activityRecord,
        goal,
        viewModelScope
    ) { displayInfo, activityRecord, _ ->
        when (displayInfo.recordType) {
            RecordType.ACTIVITY -> when (displayInfo.dateType) {
                // A missing day still gives one entry, an empty inner list, so the result has one
                // element.
                DateType.DAILY -> (activityRecord[displayInfo.date]?.records ?: emptyList())
                    .let { listOf(it) }

                DateType.MONTHLY -> {
                    // Days are matched by comparing month-truncated keys, so any day shown in a
                    // month selects every cached day of that month.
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
        viewModelScope,
        IsDayDetailEmpty
    )

    /**
     * flatMapLatest drops the previous source when the selection changes, so only the current date
     * and type feed the total, which is paired with the record type.
     */
    val totalText: Flow<Pair<Float, RecordType?>?> = _displayInfo.flatMapLatest { info ->
        val source: Flow<Float>? = when (info.dateType) {
            DateType.DAILY -> when (info.recordType) {
                RecordType.STEP -> TotalTextStepsFlow(repository.walkRecord, info)
                RecordType.CALORIE -> TotalTextDailyCaloriesFlow(repository.calorieRecord, info)
                RecordType.HEART_RATE -> TotalTextHeartRateFlow(repository.heartRateRecord, info)
                RecordType.SKIN_TEMP -> TotalTextSkinTempFlow(repository.skinTempRecord, info)
                // Daily sleep shows a score flow where the other daily types show a measured
                // total.
                RecordType.SLEEP -> TotalScoreFlow(repository.sleepDayRecord, info)
                RecordType.ACTIVITY, null -> null
            }
            DateType.MONTHLY -> when (info.recordType) {
                // Monthly totals are averaged over the month, except ACTIVITY, which uses month
                // minutes directly; descriptionTextRes likewise labels monthly activity as a sum.
                RecordType.STEP -> TotalTextAverageFlow(TotalTextMapFlow(repository.walkRecord, this, info))
                RecordType.CALORIE -> TotalTextAverageFlow(MonthCaloriesFlow(repository.calorieRecord, this, info))
                RecordType.SLEEP -> TotalTextAverageFlow(MonthMinutesFlow(repository.sleepMonthRecord, this, info))
                RecordType.HEART_RATE -> TotalTextAverageFlow(TotalTextMonthlyHeartRateFlow(repository.heartRateRecord, this, info))
                RecordType.SKIN_TEMP -> TotalTextAverageFlow(TotalTextMonthlySkinTempFlow(repository.skinTempRecord, this, info))
                RecordType.ACTIVITY -> TotalTextMonthMinutesFlow(repository.activityRecord, this, info)
                null -> null
            }
        }
        // Selections with no source emit a single null.
        source?.let { TotalTextPairFlow(it, info) } ?: flowOf(null)
    }

    val comparisonYesterday: Flow<String> = combineState(
        repository.sleepDayRecord,
        _displayInfo,
        viewModelScope
    ) { sleepDayRecord, displayInfo ->
        ComparisonYesterdayFunction(sleepDayRecord, displayInfo)
    }

    /**
     * Null when no type is chosen or for daily ACTIVITY and SLEEP; otherwise wraps a data flow
     * plus goal target.
     */
    val graphData: StateFlow<RecordGraphData?> = combineState(
        _displayInfo,
        goal,
        viewModelScope
    ) { displayInfo, goal ->
        val record = displayInfo.recordType
            ?: return@combineState null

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
                // The hours of the displayed day.
                GraphDataHoursFlow(data, displayInfo)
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
                // Monthly graphs use the same ViewModel-aware helper for every record type,
                // including ACTIVITY.
                GraphDataActivityFlow(data, this, displayInfo)
            }
        }

        // Only steps, calories and sleep have a goal line; the other types get null.
        val target = when (record) {
            RecordType.STEP -> goal?.steps
            RecordType.CALORIE -> goal?.calories
            RecordType.SLEEP -> goal?.sleep
            else -> null
        }

        // RecordGraphData receives the data as a flow, so this value changes only with the
        // selection or goal, while record updates arrive through that inner flow.
        RecordGraphData(
            displayInfo,
            map as Flow<List<ActivityRecordData>>,
            target
        )
    }

    /**
     * Only daily SLEEP gets advice; because getSleepAdvice picks at random, recomputation can give
     * a different entry for the same score.
     */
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
        AdviceTextFunction(displayInfo, walkRecord, theCalorieRecord, theGoal)
    }

    /**
     * Yields a pair of string resource ids, where 0 means no text. For example, a monthly STEP
     * selection gives (record_description_monthly_average, record_description_step), and daily
     * SLEEP gives (0, the score advice).
     */
    val descriptionTextRes = combineState(
        _displayInfo,
        repository.sleepDayRecord,
        viewModelScope
    ) { displayInfo, sleepDayRecord ->
        val dateTypePrefix = when (displayInfo.recordType) {
            // A null recordType falls to the else branch, so a daily view with no type gives
            // (record_description_daily, 0).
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
                // The suffix is chosen at random per score band by getSleepScoreAdvice; a missing
                // day or score becomes 0 through the fallback at the end.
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
        dateTypePrefix to (recordTypeSuffix ?: 0)
    }

    /**
     * Daily SLEEP gives one entry or an empty list, monthly SLEEP gives one entry per non-null
     * cached day of the shown month, and any other type gives null.
     */
    val sleepDetails = combineState(
        repository.sleepDayRecord,
        repository.sleepMonthRecord,
        _displayInfo,
        viewModelScope
    ) { sleepDayRecord, sleepMonthRecord, displayInfo ->
        when (displayInfo.recordType) {
            RecordType.SLEEP -> when (displayInfo.dateType) {
                DateType.DAILY -> {
                    // The graph data is the five-minute segments of all hours flattened into one
                    // list and ordered by startTime; hours without segments contribute nothing.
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
                                graphData = day.hours.map { it.sleepFiveMins ?: emptyList() }.flatten().sortedBy { it.startTime }
                            )
                        )
                    } ?: emptyList()
                }
                DateType.MONTHLY -> sleepMonthRecord
                    .filter { truncateMonth(it.key) == truncateMonth(displayInfo.date) }
                    .mapNotNull { (date, day) ->
                        day?.let {
                            // Missing monthly minute values are stored as 0, so those days show
                            // zero rather than being dropped.
                            DailySleepDetail(
                                date,
                                day.minsInPeriod ?: 0,
                                day.minsInPeriod1 ?: 0,
                                day.minsInPeriod2 ?: 0,
                                day.minsInPeriod3 ?: 0,
                                day.startDate,
                                day.endDate,
                                graphData = day.hours?.map { it.sleepFiveMins ?: emptyList() }?.flatten()?.sortedBy { it.startTime }
                            )
                        }
                    }
            }

            else -> null
        }
    }

    val sleepDayScore: StateFlow<Pair<HomeRecord.SleepData.ScoreData?, HomeRecord.SleepData.ScoreData?>?> = combineState(
        repository.sleepDayRecord,
        _displayInfo,
        viewModelScope,
        sleepDayScoreLambda
    )

    /**
     * transformLatest stops the previous collectDetailItems run whenever the selection changes.
     */
    val detailItems: Flow<List<Item>> = _displayInfo.transformLatest(collectDetailItems)

    /**
     * Tracks the one fetch in flight; each new fetch cancels it before replacing it.
     */
    var fetchJob: Job? = null

    /**
     * Decides from cached data whether to fetch. Daily builds the list of types to request, and a
     * non-null record means the data is already cached, so nothing is started. Monthly counts the
     * cached days in the month. isForceFetch bypasses both checks.
     */
    internal fun fetchIfNeeded(displayInfo: DisplayInfo, isForceFetch: Boolean = false) {
        viewModelScope.launch {
            // Clears the loading flag before deciding, which also resets a flag left set by a
            // cancelled monthly fetch.
            _isLoading.emit(false)
        }

        when (displayInfo.dateType) {
            DateType.DAILY -> {
                // Starts with the selected type, which may be null; FetchIfNeededAction receives
                // this list as it is.
                val records = mutableListOf<RecordType?>()
                records.add(displayInfo.recordType)
                val record = when (isForceFetch) {
                    true -> {
                        // A forced refresh with no type selected asks for every RecordType.
                        if (displayInfo.recordType == null) {
                            records.addAll(RecordType.values().toList())
                        }
                        null
                    }
                    false -> when (displayInfo.recordType) {
                        null -> {
                            // A date absent from the summary gives -1, which never equals the type
                            // count; only a day holding an entry for every type is skipped.
                            if ((repository.summaryDayRecord.value[displayInfo.date]?.size ?: -1) ==
                                RecordType.values().size
                            ) {
                                Unit
                            } else {
                                records.addAll(
                                    RecordType.values().filter {
                                        // A missing or empty day map yields null, so every type is
                                        // added; otherwise only the types without a key are added.
                                        repository
                                            .summaryDayRecord
                                            .value[displayInfo.date]
                                            ?.takeUnless(Map<*, *>::isNullOrEmpty)
                                            ?.containsKey(it) != true
                                    }
                                )
                                null
                            }
                        }
                        // With a specific type, the cached value for the date decides; a null
                        // value leads to a fetch.
                        RecordType.SLEEP -> repository.sleepDayRecord.value[displayInfo.date]
                        RecordType.HEART_RATE -> repository.heartRateRecord.value[displayInfo.date]
                        RecordType.SKIN_TEMP -> repository.skinTempRecord.value[displayInfo.date]
                        RecordType.STEP -> repository.walkRecord.value[displayInfo.date]
                        RecordType.CALORIE -> repository.calorieRecord.value[displayInfo.date]
                        RecordType.ACTIVITY -> repository.activityRecord.value[displayInfo.date]
                    }
                }
                if (record == null) {
                    fetchJob?.cancel()
                    fetchJob = viewModelScope.launch {
                        // supervisorScope keeps one failing fetch from cancelling the others.
                        supervisorScope { FetchIfNeededAction(this@RecordViewModel, records, displayInfo)(this) }
                    }
                }
            }
            // A monthly view with no record type returns without fetching.
            DateType.MONTHLY -> {
                val recordType = displayInfo.recordType
                    ?: return

                val localDateTime = LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(displayInfo.date.time),
                    ZoneId.systemDefault()
                )
                val targetYearMonth = YearMonth.from(
                    localDateTime
                )
                // The needed count is today's day-of-month for the current month, otherwise the
                // month length; for example, the 12th of the current month needs 12 cached days,
                // and a past 30-day month needs 30.
                val currentMonth = LocalDateTime.now()
                val daysCount = when {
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
                    // Enough cached days and no forced refresh means nothing is fetched.
                    records.size >= daysCount && !isForceFetch -> Unit // ignore
                    else -> {
                        fetchJob?.cancel()
                        fetchJob = viewModelScope.launch {
                            _isLoading.emit(true)
                            try {
                                repository.fetchMonthlyData(recordType, displayInfo.date)
                            } catch(e: Exception) {
                                // Cancellation is rethrown so a replaced job stops; any other
                                // failure is reported as an Error event.
                                if (e !is CancellationException) {
                                    _event.trySend(Event.Error(e))
                                } else {
                                    throw e
                                }
                            }
                            // Runs after success or a reported failure; a cancelled job skips it.
                            _isLoading.emit(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-fetches the current selection even when the cache looks complete.
     */
    fun refresh() {
        fetchIfNeeded(_displayInfo.value, isForceFetch = true)
    }

    /**
     * Moves forward one day or one month. Calendar clamps the day, so 31 January plus a month
     * gives the last day of February.
     */
    fun next() {
        viewModelScope.launch {
            val displayInfo = _displayInfo.value
            val date = displayInfo.date

            if (Date().compareTo(date) <= 0) {
                // is future
                return@launch
            }

            val cal = Calendar.getInstance().also {
                it.time = date
            }

            when (displayInfo.dateType) {
                DateType.DAILY -> cal.add(Calendar.DAY_OF_MONTH, 1)
                DateType.MONTHLY -> cal.add(Calendar.MONTH, 1)
            }

            // Only the date changes; the record type and date type are kept.
            _displayInfo.update { it.copy(date = cal.time) }
        }
    }

    /**
     * Moves back one day or one month, with no lower bound.
     */
    fun before() {
        viewModelScope.launch {
            val displayInfo = _displayInfo.value
            val cal = Calendar.getInstance().also {
                it.time = displayInfo.date
            }

            when (displayInfo.dateType) {
                DateType.DAILY -> cal.add(Calendar.DAY_OF_MONTH, -1)
                DateType.MONTHLY -> cal.add(Calendar.MONTH, -1)
            }

            _displayInfo.update { it.copy(date = cal.time) }
        }
    }

    /**
     * Switches the record type, or clears it when null, keeping date and date type.
     */
    fun select(type: RecordType?) {
        viewModelScope.launch {
            _displayInfo.update { it.copy(recordType = type) }
        }
    }

    /**
     * Switches between the daily and monthly view for the same date.
     */
    fun select(type: DateType) {
        viewModelScope.launch {
            _displayInfo.update { it.copy(dateType = type) }
        }
    }

    /**
     * Rebuilds the date at 00:00 of the same local day; for example, 14:30 on any day becomes
     * 00:00 on that day.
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

    fun truncateMonth(datetime: Date) = Calendar.getInstance()
        .let {
            it.time = datetime
            // Day 0 is resolved leniently to the last day of the previous month, so every date in
            // March maps to midnight on the last day of February. It is used only for equality
            // checks, so all dates in one month compare equal.
            GregorianCalendar(
                it.get(Calendar.YEAR),
                it.get(Calendar.MONTH),
                0,
            ).time
        }

    /**
     * Emits into the trigger that feeds lastSyncRelativeTime.
     */
    fun onResume() {
        viewModelScope.launch {
            updateSyncTimeTrigger.emit(Unit)
        }
    }

    /**
     * Returns a string id or 0. 100 picks one of two texts at random, 90 to under 100 picks one of
     * three, 80 to under 90 has a single text, and any other score or null gives 0; for example,
     * 95 gives one of the three 90 texts.
     */
    private fun getSleepScoreAdvice(score: Float?): Int {
        return when {
            score == null -> 0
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

        val sleepScoreTypes = mutableListOf<SleepScoreType>()
        // Only the first matching tier adds types. For example, efficiency 3.0 with ds 3.0 adds
        // only SleepEfficiencyScore, because ds is above 2.5 and the later tiers are not checked.
        // The else tier adds scores that are exactly 2.5.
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
        // Picks one flagged score type at random, then a random SleepAdvice whose types include
        // it; null if nothing was flagged or no advice matches.
        val scoreType = sleepScoreTypes.shuffled().firstOrNull() ?: return null
        val sleepAdvices = SleepAdvice.values().filter { it.types.contains(scoreType) }
        return sleepAdvices.shuffled().firstOrNull()
    }

    /**
     * One sleep row for the detail list. Daily rows take the day's total and per-type counts, and
     * monthly rows take the period minutes, with missing values set to 0.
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
