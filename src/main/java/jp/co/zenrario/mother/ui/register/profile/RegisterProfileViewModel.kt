/*
 * Holds the state of a profile registration screen: a chosen image, a name checked for length, and
 * a UserInfo whose gender, birthday, height and weight are edited through the onChanged calls.
 * Derived flows map that UserInfo into display values and a submit flag. set must be called first,
 * because every onChanged edit is dropped while the UserInfo is null, and userInfo and register
 * throw on null. registerImageAndName uploads the image and updates the name together, and
 * register saves the edited UserInfo.
 */
package jp.co.zenrario.mother.ui.register.profile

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterProfileViewModel @Inject constructor(
    var userInfoRepository: UserInfoRepository,
    var motherRepository: MotherRepository,
    private val appUserRepository: AppUserRepository
) : ViewModel() {
    private val _image = MutableStateFlow<Bitmap?>(null)
    val image: StateFlow<Bitmap?> get() = _image.asStateFlow()

    private val name = MutableStateFlow("")
    @OptIn(ExperimentalCoroutinesApi::class)
    val invalidName: StateFlow<Boolean> = name.mapLatest {
        it.isEmpty() || it.length > 8
    }.stateIn(viewModelScope, SharingStarted.Lazily, true)

    val genders = listOf(
        R.string.register_profile_user_info_gender_men to Gender.men,
        R.string.register_profile_user_info_gender_women to Gender.women,
    )

    private val _userInfo = MutableStateFlow<UserInfo?>(null)
    /**
     * indexOfFirst gives -1 when the gender is unset or not in genders. The value is null only
     * until the first mapping arrives, so genderTextRes has to handle both cases.
     */
    val genderPos: StateFlow<Int?> = _userInfo.map {
        genders.indexOfFirst { gender -> gender.second == it?.gender }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    val genderTextRes = genderPos.map { pos ->
        if (pos == null || pos < 0) null else genders[pos].first
    }

    val birthdayText: Flow<Long?> = _userInfo.map { it?.birthday }

    val weight: Flow<String?> = _userInfo.map { it?.weight?.format(1) }

    val height: Flow<Int?> = _userInfo.map { it?.height?.toInt() }

    /**
     * A missing height or weight counts as 0, so the result is false until both are positive.
     */
    val isEnableSubmit: Flow<Boolean> = _userInfo.map {
        it != null && it.birthday != null && it.gender != null
                && (it.height ?: 0f) > 0 && (it.weight ?: 0f) > 0
    }

    /**
     * Throws if set has not run yet.
     */
    val userInfo: UserInfo get() = _userInfo.value!!

    fun set(userInfo: UserInfo) {
        viewModelScope.launch {
            _userInfo.emit(userInfo)
        }
    }

    /**
     * combine emits only after both flows have emitted. An image error wins over a name error, and
     * success needs both sides: an image Success with a name Loading still gives Loading.
     */
    fun registerImageAndName(): Flow<LoadState<Unit>> {
        return combine(
            uploadImage(),
            appUserRepository.updateUserName(name.value)
        ) { image, name ->
            when {
                image is LoadState.Error -> image
                name is LoadState.Error -> name
                image is LoadState.Success && name is LoadState.Success -> LoadState.Success(Unit)
                else -> LoadState.Loading()
            }
        }
    }

    suspend fun register() {
        userInfoRepository.updateUserInfo(_userInfo.value!!)
    }


    fun onChangeImage(bitmap: Bitmap) {
        viewModelScope.launch {
            _image.emit(bitmap)
        }
    }

    fun onChangedName(text: String) {
        viewModelScope.launch {
            name.emit(text)
        }
    }

    /**
     * pos must be 0 or 1, or genders[pos] throws.
     */
    fun onChangedGender(pos: Int) {
        viewModelScope.launch {
          _userInfo.value?.let {
              _userInfo.emit(
                  it.copy(gender = genders[pos].second)
              )
          }
        }
    }

    /**
     * month goes straight into Calendar.MONTH, so it is zero-based: 0 is January. The time fields
     * are zeroed, so the stored millis are midnight in the device's default time zone.
     */
    fun onChangedBirthDay(year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, day)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        viewModelScope.launch {
            _userInfo.value?.let {
                _userInfo.emit(
                    it.copy(birthday = cal.time.time)
                )
            }
        }
    }

    /**
     * Stored as a Float; the height flow truncates it back to an Int.
     */
    fun onChangedHeight(value: Int) {
        viewModelScope.launch {
            _userInfo.value?.let {
                _userInfo.emit(
                    it.copy(height = value.toFloat())
                )
            }
        }
    }

    fun onChangedWeight(value: Float) {
        viewModelScope.launch {
            _userInfo.value?.let {
                _userInfo.emit(
                    it.copy(weight = value)
                )
            }
        }
    }

    /**
     * The upload starts when this is called, not when the result is collected. The flow starts at
     * Loading. Without an image, the Error is emitted from a coroutine, so a collector may see
     * Loading first. Otherwise each state from userInfoRepository.uploadImage for
     * motherRepository.uid is forwarded.
     */
    private fun uploadImage(): Flow<LoadState<Unit>> {
        val flow = MutableStateFlow<LoadState<Unit>>(LoadState.Loading())
        val bitmap = _image.value
        if (bitmap == null) {
            viewModelScope.launch {
                flow.emit(
                    LoadState.Error(
                        IllegalStateException("not initialized")
                    )
                )
            }
            return flow
        }
        viewModelScope.launch {
            val uid = motherRepository.uid
            userInfoRepository.uploadImage(uid, bitmap).collect {
                flow.emit(it)
            }
        }
        return flow
    }
}
