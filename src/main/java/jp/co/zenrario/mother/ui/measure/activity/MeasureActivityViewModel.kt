/*
 * Runs a screen that measures an activity. The repository's goals and its realtime activity data
 * are exposed as StateFlows that start lazily in viewModelScope. Goal values are converted between
 * screen units and SDK units, and results reach the UI through a one-shot event flow. The user
 * picks an activity by list position; clickGo either opens the goal dialog, when that activity has
 * no goal, or starts the activity, and clickSetGoal opens the same dialog filled in.
 * lastActivityData caches the latest realtime sample so that getActivity can fall back to it once.
 */
package jp.co.zenrario.mother.ui.measure.activity

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.model.ActivityData
import jp.co.zenrario.mother.sdk.model.ActivityGoals
import jp.co.zenrario.mother.sdk.model.MotherException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MeasureActivityViewModel @Inject constructor(private val repository: MotherRepository) :
    ViewModel() {

    /**
     * Written only inside activityData's onEach, so it fills only after something has collected
     * activityData.
     */
    private var lastActivityData: ActivityData? = null

    /**
     * One-shot UI instructions; NavigateSetting carries a navigation id and an optional goal to
     * fill in.
     */
    sealed class Event {
        class NavigateSetting(val id: Int, val data: ActivityGoalValue?) : Event()
        class ShowSnackBar(@StringRes val messageRes: Int) : Event()
        object StartSuccess : Event()
        object StartError : Event()
    }

    /**
     * Without replay, events emitted while nothing collects are lost; the single extra slot with
     * DROP_OLDEST lets tryEmit succeed without suspending, and a slow collector loses the older of
     * two pending events.
     */
    private val _event = MutableSharedFlow<Event>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val event: SharedFlow<Event> get() = _event

    /**
     * Starts as an empty map, so every goal lookup is null until the repository emits.
     */
    val activityGoals = repository.activityGoals.stateIn(
        viewModelScope, started = SharingStarted.Lazily, ActivityGoals(mutableMapOf())
    )

    var activityData: StateFlow<ActivityData?> =
        repository.realtimeActivityData.onEach {
            // Null samples leave the previous cache in place.
            if (it != null) {
                lastActivityData = it
            }
        }.stateIn(viewModelScope, started = SharingStarted.Lazily, null)

    var selectedActivity: ActivityGoal = ActivityGoal.RUN

    fun setSelectedActivity(position: Int) {
        // Indexes ActivityGoal in declaration order; an out-of-range position throws.
        selectedActivity = ActivityGoal.values()[position]
    }

    fun setActivityGoal(valueType: ActivityGoalValueType, value: Int) {
        // 画面の目標値から、SDK側に保存するための値に変換する
        // - 歩数 : そのまま
        // - 消費カロリー : kcalをcalに変換
        // - 時間 : 分を秒に変換
        val newValue = ActivityGoalValue(valueType, when (valueType) {
            // For example, 12 kcal entered on screen is stored as 12000, and 30 minutes as 1800
            // seconds.
            ActivityGoalValueType.Calories -> value.times(1000) // kcal -> cal
            ActivityGoalValueType.Steps -> value
            ActivityGoalValueType.Time -> value.times(60) // 分 -> 秒
        }).toSdkEntity()

        // selectedActivity is read when the coroutine runs, and both outcomes become a snackbar.
        viewModelScope.launch {
            try {
                repository.setActivityGoal(selectedActivity.type, newValue)
                _event.tryEmit(
                    Event.ShowSnackBar(
                        R.string.measure_activity_success_change_goal
                    )
                )
            } catch (e: Throwable) {
                _event.tryEmit(
                    Event.ShowSnackBar(
                        R.string.measure_activity_error_change_goal
                    )
                )
            }
        }
    }

    fun clickGo() {
        viewModelScope.launch {
            // Uses the current StateFlow value, so a goal not yet loaded counts as missing.
            if (activityGoals.value.goals[selectedActivity.type] == null) {
                // 目標が設定されていない場合は目標設定ダイアログを表示する
                _event.emit(
                    Event.NavigateSetting(
                        R.id.action_MeasureFragment_to_MeasureActivitySettingGoalDialogFragment,
                        null
                    )
                )
            } else {
                // A failure to start is reported as StartError instead of propagating.
                try {
                    repository.startActivity(selectedActivity.type)
                    _event.emit(Event.StartSuccess)
                } catch (e: Throwable) {
                    _event.emit(Event.StartError)
                }
            }
        }
    }

    /**
     * No event is emitted here; the caller handles the exception.
     */
    @Throws(MotherException.ConnectionStateException::class)
    suspend fun endActivity() {
        repository.endActivity()
    }

    /**
     * 現在の目標値を添えて、目標設定ダイアログへの遷移をEventで通知する。
     */
    fun clickSetGoal(activityGoal: ActivityGoal) {
        viewModelScope.launch {
            val goal = activityGoals.value.goals[activityGoal.type]
            // SDK側の値を画面の単位に戻す (cal -> kcal, 秒 -> 分)
            val value = goal?.let { ActivityGoalValue.from(it) }?.let {
                it.copy(value = when (it.valueType) {
                    // Integer division truncates: 1500 cal shows as 1 kcal, and 90 seconds as 1
                    // minute.
                    ActivityGoalValueType.Calories -> it.value / 1000
                    ActivityGoalValueType.Steps -> it.value
                    ActivityGoalValueType.Time -> it.value / 60
                })
            }
            _event.emit(
                Event.NavigateSetting(
                    R.id.action_MeasureFragment_to_MeasureActivitySettingGoalDialogFragment,
                    value
                )
            )
        }
    }

    /**
     * The repository's data wins, and the cached fallback is cleared on every call, so a second
     * call with no new sample and null from the repository returns null.
     */
    suspend fun getActivity(): ActivityData? {

        // SDKから最後のActivityデータを取得できない場合は、Flowから取得したデータを使う
        val savedActivity = repository.getActivityData()
        return (savedActivity ?: lastActivityData).also {
            lastActivityData = null
        }
    }

    @Throws(InterruptedException::class)
    fun getActivityProgress(data: ActivityData): Int {
        // activityGoals always holds a value, so first returns at once, but the calling thread is
        // still blocked while it runs.
        val goals = runBlocking { activityGoals.first() }

        val value = goals.goals[data.type]
            ?: return 0 // アクティビティを計測を開始する条件が目標がない場合なので、通常はあり得ない

        val current = when (value.valueType) {
            jp.co.zenrario.mother.sdk.ActivityGoalValueType.Calories -> data.calories
            jp.co.zenrario.mother.sdk.ActivityGoalValueType.Steps -> data.steps
            jp.co.zenrario.mother.sdk.ActivityGoalValueType.Time -> data.time
            else -> 0
        }

        // Integer percentage that is not capped: 30 steps against a goal of 200 gives 15, and 250
        // steps gives 125.
        return current * 100 / value.value
    }

    /**
     * Exceptions thrown by connect are not caught here.
     */
    fun connect() {
        viewModelScope.launch {
            repository.connect()
        }
    }
}
