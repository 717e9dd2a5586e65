/*
 * Holds the goal edited during registration as a state flow, starting from a default chosen by the
 * stored gender. The change handlers and set replace the whole goal. register writes whatever
 * value is current at the moment it is called.
 */
package jp.co.zenrario.mother.ui.register.goal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.UserInfoRepository
import jp.co.zenrario.mother.sdk.model.Gender
import jp.co.zenrario.mother.sdk.model.UserGoal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterUserGoalViewModel @Inject constructor(
    var userInfoRepository: UserInfoRepository
) : ViewModel() {
    /**
     * Gender is read only once, at construction. A missing user info or any gender other than
     * women selects the men default.
     */
    private val _userGoal = run {
        val gender = userInfoRepository.userInfo.value?.gender
        MutableStateFlow(
            if (gender == Gender.women) DEFAULT_USER_GOAL_WOMEN else DEFAULT_USER_GOAL_MEN
        )
    }
    val userGoal: StateFlow<UserGoal> get() = _userGoal.asStateFlow()

    fun set(userGoal: UserGoal) {
        viewModelScope.launch {
            _userGoal.emit(userGoal)
        }
    }

    suspend fun register() {
        userInfoRepository.updateUserGoal(_userGoal.value)
    }

    fun onChangedCalories(value: Int) {
        viewModelScope.launch {
            // copy keeps the other two fields. It reads the goal when the coroutine runs, not when
            // the handler was called.
            _userGoal.emit(_userGoal.value.copy(
                calories = value
            ))
        }
    }

    fun onChangedSteps(value: Int) {
        viewModelScope.launch {
            _userGoal.emit(_userGoal.value.copy(
                steps = value
            ))
        }
    }

    fun onChangedSleep(value: Int) {
        viewModelScope.launch {
            _userGoal.emit(_userGoal.value.copy(
                sleep = value
            ))
        }
    }

    companion object {
        /**
         * Calories are kept multiplied by 1000. The calorie picker divides and multiplies by the
         * same factor.
         */
        val DEFAULT_USER_GOAL_MEN = UserGoal(2100 * 1000, 8000, 420)
        val DEFAULT_USER_GOAL_WOMEN = UserGoal(1800 * 1000, 8000, 420)
    }
}
