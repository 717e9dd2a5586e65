/*
 * The view model backs a profile edit screen. It derives display values (gender position and
 * label, birthday, weight text, height) from the repository's user info flow and from the app
 * user's name, and writes each edit back through the repositories. Every write runs in
 * viewModelScope and emits its progress into the one shared loadState flow, so name updates, info
 * updates and image uploads all overwrite the same state. Name, gender, birthday, height and
 * weight edits are skipped while the current userInfo value is null.
 */
package jp.co.zenrario.mother.ui.my.profile

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.data.UserInfoRepository
import jp.co.zenrario.mother.extension.format
import jp.co.zenrario.mother.sdk.model.Gender
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.UserInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val motherRepository: MotherRepository,
    private val appUserRepository: AppUserRepository
) : ViewModel() {
    private val checkName = MutableStateFlow("")

    /**
     * Typed text pushed through checkName is invalid when empty or longer than NAME_LIMIT:
     * "abcdefghi" has 9 characters, so it is invalid. The initial value is true, so the name
     * counts as invalid until text arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val invalidName = checkName
        .mapLatest { name ->
            name.isEmpty() || name.length > NAME_LIMIT
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            true
        )

    companion object {
        private const val NAME_LIMIT = 8
    }

    val genders = listOf(
        R.string.register_profile_user_info_gender_men to Gender.men,
        R.string.register_profile_user_info_gender_women to Gender.women
    )

    private val _loadState = MutableStateFlow<LoadState<Unit>>(LoadState.None)
    val loadState: StateFlow<LoadState<Unit>> = _loadState.asStateFlow()

    val userInfo = userInfoRepository.userInfo
    val name = appUserRepository.user.map { it?.name }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null
    )

    val image = userInfoRepository.userIconImage
    /**
     * The index points into genders, or is -1 when the info or its gender matches no entry. It
     * stays null until the flow is first collected.
     */
    val genderPos = userInfo.map { info ->
        genders.indexOfFirst { (_, gender) -> gender == info?.gender }
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null
    )
    /**
     * Both null and -1 map to null, so an unmatched gender shows no label rather than indexing out
     * of range.
     */
    val genderTextRes = genderPos.map { pos ->
        if (pos != null && pos >= 0) genders[pos].first else null
    }

    val birthdayText = userInfo.map { info ->
        info?.birthday
    }
    val weight = userInfo.map { info ->
        info?.weight?.format(1)
    }
    /**
     * Height is truncated, not rounded: 170.9 becomes 170.
     */
    val height = userInfo.map { info ->
        info?.height?.toInt()
    }

    /**
     * Every state from updateUserName is forwarded as-is, so any Loading state comes from the
     * repository flow.
     */
    private suspend fun registerName(name: String) {
        appUserRepository.updateUserName(name).collect {
            _loadState.emit(it)
        }
    }

    /**
     * Loading is emitted first. A failure in the update, or in emitting Success, becomes an Error
     * state instead of escaping the coroutine.
     */
    private suspend fun registerUserInfo(userInfo: UserInfo) {
        _loadState.emit(LoadState.Loading())
        runCatching {
            userInfoRepository.updateUserInfo(userInfo)
        }.mapCatching {
            _loadState.emit(LoadState.Success(Unit))
        }.onFailure {
            _loadState.emit(LoadState.Error(it))
        }
    }

    fun onChangedName(text: String) {
        viewModelScope.launch {
            checkName.emit(text)
        }
    }

    fun updateName(name: String) {
        viewModelScope.launch {
            userInfo.value?.let {
                registerName(name)
            }
        }
    }

    /**
     * pos indexes genders directly, so it must be 0 or 1 or an index exception is thrown.
     */
    fun onChangedGender(pos: Int) {
        viewModelScope.launch {
            userInfo.value?.let {
                val info = it.copy(
                    gender = genders[pos].second
                )
                registerUserInfo(info)
            }
        }
    }

    fun onChangedBirthDay(year: Int, month: Int, day: Int) {
        // month uses Calendar's zero-based numbering, so January is 0. Time fields are zeroed so
        // the stored epoch millis fall at local midnight.
        val birthday = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        viewModelScope.launch {
            userInfo.value?.let {
                val info = it.copy(
                    birthday = birthday.time.time
                )
                registerUserInfo(info)
            }
        }
    }

    fun onChangedHeight(value: Int) {
        viewModelScope.launch {
            userInfo.value?.let {
                val info = it.copy(
                    height = value.toFloat()
                )
                registerUserInfo(info)
            }
        }
    }

    fun onChangedWeight(value: Float) {
        viewModelScope.launch {
            userInfo.value?.let {
                val info = it.copy(
                    weight = value
                )
                registerUserInfo(info)
            }
        }
    }

    /**
     * Unlike the other edits, the upload does not wait for userInfo and keys the image by the uid
     * from motherRepository.
     */
    fun uploadImage(bitmap: Bitmap) {
        viewModelScope.launch {
            motherRepository.uid.let {
                userInfoRepository.uploadImage(it, bitmap).collect { state ->
                    _loadState.emit(state)
                }
            }
        }
    }
}
