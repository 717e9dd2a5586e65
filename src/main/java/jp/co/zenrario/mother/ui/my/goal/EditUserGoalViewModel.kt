/*
 * Lets a screen edit the user's calorie, step and sleep goals: each handler copies the
 * repository's current goal with one field replaced and saves it in viewModelScope. Meanwhile
 * loadState moves to Loading, then Success or Error.
 */
package jp.co.zenrario.mother.ui.my.goal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.UserInfoRepository
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.UserGoal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditUserGoalViewModel @Inject constructor(
    var userInfoRepository: UserInfoRepository
): ViewModel() {

    private val _loadState: MutableStateFlow<LoadState<Unit>> =
        MutableStateFlow(LoadState.None)
    val loadState: StateFlow<LoadState<Unit>> = _loadState.asStateFlow()

    /**
     * Returns the repository's flow itself, so it shows whatever goal the repository last
     * published.
     */
    val userGoal: StateFlow<UserGoal?>
        get() = userInfoRepository.userGoal

    /**
     * Any Throwable from the update, cancellation included, becomes an Error state instead of
     * propagating.
     */
    private suspend fun register(userGoal: UserGoal) {
        _loadState.emit(LoadState.Loading())
        try {
            userInfoRepository.updateUserGoal(userGoal)
            _loadState.emit(LoadState.Success(Unit))
        } catch (e: Throwable) {
            _loadState.emit(LoadState.Error(e))
        }
    }

    fun onChangedCalories(value: Int) {
        // With no goal loaded yet this returns silently, so nothing is saved and loadState stays
        // unchanged.
        val userGoal = userGoal.value ?: return
        viewModelScope.launch {
            register(userGoal.copy(calories = value))
        }
    }

    fun onChangedSteps(value: Int) {
        val userGoal = userGoal.value ?: return
        viewModelScope.launch {
            register(userGoal.copy(steps = value))
        }
    }

    fun onChangedSleep(value: Int) {
        val userGoal = userGoal.value ?: return
        viewModelScope.launch {
            register(userGoal.copy(sleep = value))
        }
    }
}
