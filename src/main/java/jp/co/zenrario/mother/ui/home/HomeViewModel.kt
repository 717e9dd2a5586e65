/*
 * Feeds the home screen by turning repository streams into StateFlows that are shared lazily in
 * the view model scope. Realtime data, total energy, today's energy and the user's goals are
 * merged into one display model. Daily challenges are mapped to statuses and trimmed, and the home
 * record feeds the weekly activity items and a sleep score pair. onResume starts three refresh
 * jobs, and each one cancels its own earlier run, so only the latest fetch of each kind is active.
 */
package jp.co.zenrario.mother.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.data.DailyChallengeRepository
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.data.UserInfoRepository
import jp.co.zenrario.mother.extension.format
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.model.GetDailyChallenges
import jp.co.zenrario.mother.sdk.model.HomeRecord
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.RealtimeData
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.ui.home.view.RealtimeDataView
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: MotherRepository,
    private val appUserRepository: AppUserRepository,
    userInfoRepository: UserInfoRepository,
    private val dailyChallengeRepository: DailyChallengeRepository,
) : ViewModel() {

    /**
     * Holds the placeholder "--" until fetchTodayEnergy gets its first Success, and keeps the last
     * formatted total after that.
     */
    private val _todayEnergy = MutableStateFlow("--")
    private var fetchTodayEnergyJob: Job? = null
    private var fetchDailyChallengesJob: Job? = null
    private var fetchWeeklyActivitiesJob: Job? = null
    private val _realtimeData: StateFlow<RealtimeData?> =
        repository.realtimeData.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Each rate is a value divided by its goal and capped at 1, and it falls back to 0 when there
     * is no goal. For example, 6,000 steps against a goal of 8,000 gives 0.75, and 10,000 steps
     * gives 1. Sleep is a count of minutes split into hours and zero-padded minutes, so 125 shows
     * as "2" and "05". Power adds solar and body power and divides the sum by 2000. Battery
     * percent is divided by 100.
     */
    val data: StateFlow<RealtimeDataView.Data> =
        combine(
            appUserRepository.userEnergy,
            _todayEnergy,
            _realtimeData,
            userInfoRepository.userGoal
        ) { energy, todayEnergy, data, goal ->
            RealtimeDataView.Data(
                totalEnergy = (energy?.currentAvailableAmount ?: 0).formatComma(),
                todayEnergy = todayEnergy,
                isRealtimeDataLoaded = data != null,
                step = (data?.steps ?: 0).formatComma(),
                distance = (data?.distance ?: 0f).div(1000).format(1),
                stepRate = (goal?.let { (data?.steps ?: 0).toFloat() / it.steps }
                    ?: 0f).coerceAtMost(1f),
                calories = ((data?.calories ?: 0).div(1000)).formatComma(),
                caloriesRate = (goal?.let { (data?.calories ?: 0).toFloat() / it.calories }
                    ?: 0f).coerceAtMost(1f),
                sleepHour = (data?.sleep ?: 0).div(60).toString(),
                sleepMinuets = "%02d".format((data?.sleep ?: 0).rem(60)),
                sleepRate = (goal?.let { (data?.sleep ?: 0).toFloat() / it.sleep }
                    ?: 0f).coerceAtMost(1f),
                heartRate = (data?.heartRate ?: 0L).toString(),
                skinTemp = (data?.skinTemp ?: 0f).format(1),
                power = ((data?.solarPower ?: 0) + (data?.bodyPower ?: 0)).formatComma(),
                powerRate = (((data?.solarPower ?: 0) + (data?.bodyPower ?: 0)).toFloat() / 2000).coerceAtMost(
                    1f
                ),
                batteryRate = ((data?.batteryPercent ?: 0f) / 100).coerceAtMost(1f),
            )
        }.stateIn(viewModelScope, SharingStarted.Lazily, RealtimeDataView.Data())

    val dailyChallengeItems: StateFlow<List<DailyChallengeItem>> =
        dailyChallengeRepository.dailyChallenges.map { dailyChallenges ->
            val items = dailyChallenges.map { dailyChallenge ->
                val completed = dailyChallenge.completed_at
                val received = dailyChallenge.received_at
                DailyChallengeItem(
                    id = dailyChallenge.id,
                    title = dailyChallenge.title,
                    type = dailyChallenge.type,
                    status = when {
                        completed == null && received == null -> DailyChallengeItem.Status.DEFAULT
                        completed == null -> DailyChallengeItem.Status.DEFAULT
                        received == null -> DailyChallengeItem.Status.COMPLETED
                        else -> DailyChallengeItem.Status.RECEIVED
                    },
                    energy = dailyChallenge.energy,
                )
            }
            // Show at least three items, or as many as there are completed ones
            val completedCount = items.count { it.status == DailyChallengeItem.Status.COMPLETED }
            // The count is the larger of 3 and the number of completed items, capped at the list
            // size. With 6 items and 4 completed, 4 are shown. With 6 items and none completed, 3
            // are shown. With 2 items, 2 are shown. Items are taken from the front, so which ones
            // appear depends on the order the repository gives.
            val showCount = max(completedCount, 3).coerceAtMost(items.size)
            items.subList(0, showCount)
        }.distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Builds one item per RecordType except ACTIVITY, in enum declaration order, and each item
     * gets the whole record.
     */
    val weeklyActivities: StateFlow<List<HomeWeeklyActivityAdapter.Item>> =
        repository.homeRecord
            .map { record ->
                RecordType.values().filter { it != RecordType.ACTIVITY }
                    .map { HomeWeeklyActivityAdapter.Item(it, record) }
            }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Pairs today's and yesterday's sleep score, and both are null when the record has no sleep
     * data.
     */
    val sleepScore: StateFlow<Pair<HomeRecord.SleepData.ScoreData?, HomeRecord.SleepData.ScoreData?>> =
        repository.homeRecord
            .map { record -> record.sleep?.today to record.sleep?.yesterday }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Lazily, (null to null))

    private val _isExpand: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isExpand: StateFlow<Boolean> = _isExpand

    /**
     * StateFlow drops an emit that equals the current value, so repeated calls with the same flag
     * don't notify collectors again.
     */
    fun setExpanded(isExpand: Boolean) {
        viewModelScope.launch {
            this@HomeViewModel._isExpand.emit(isExpand)
        }
    }

    /**
     * Cancelling the earlier job keeps overlapping resumes from running two challenge fetches at
     * once.
     */
    private fun fetchDailyChallenges() {
        fetchDailyChallengesJob?.cancel()
        fetchDailyChallengesJob = viewModelScope.launch { dailyChallengeRepository.fetchDailyChallenges() }
    }

    private fun fetchHomeRecord() {
        fetchWeeklyActivitiesJob?.cancel()
        fetchWeeklyActivitiesJob = viewModelScope.launch { repository.fetchHomeRecord() }
    }

    /**
     * Collects the energy flow in viewModelScope. Any state other than Success, such as loading or
     * failure, leaves the previously shown value in place.
     */
    private fun fetchTodayEnergy() {
        fetchTodayEnergyJob?.cancel()
        fetchTodayEnergyJob = appUserRepository.getTodayEnergy()
            .onEach {
                when (it) {
                    is LoadState.Success -> _todayEnergy.emit(it.data.totalAmount.formatComma())
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }

    /**
     * The three fetches are launched on their own and don't wait for each other, so their order
     * here doesn't decide which one finishes first.
     */
    fun onResume() {
        fetchTodayEnergy()
        fetchDailyChallenges()
        fetchHomeRecord()
    }

    /**
     * Returns a cold flow, so nothing is sent until the caller collects it, and the caller sees
     * every load state. On Success, the challenge list and today's energy are fetched again, so
     * the new status and the added energy show up.
     */
    fun receiveChallenge(item: DailyChallengeItem): Flow<LoadState<Unit>> =
        dailyChallengeRepository.receive(item.id).onEach {
            when (it) {
                is LoadState.Success -> {
                    fetchDailyChallenges()
                    fetchTodayEnergy()
                }
                else -> Unit
            }
        }

    data class DailyChallengeItem(
        val id: String,
        val title: String,
        val type: GetDailyChallenges.DailyChallenge.Type,
        val status: Status,
        val energy: Int,
    ) {
        /**
         * DEFAULT means not completed, COMPLETED means completed but not yet received, and
         * RECEIVED means both.
         */
        enum class Status {
            DEFAULT,
            COMPLETED,
            RECEIVED
        }
    }

}
