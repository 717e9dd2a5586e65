/*
 * Exposes the signed-in user's icon, name and friend ID, the device battery level and a firmware
 * version as flows for the my-page screen, and forwards connect, sign-out and log-upload actions
 * to repositories. Each StateFlow is derived from a repository flow, shared in viewModelScope with
 * Lazily so upstream collection starts with the first subscriber, and starts as null. Creating the
 * view model immediately launches a device connection.
 */
package jp.co.zenrario.mother.ui.my

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.data.LogRepository
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.data.UserInfoRepository
import jp.co.zenrario.mother.util.WriteLogThread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted.Companion.Lazily
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MyPageViewModel @Inject constructor(
    userInfoRepository: UserInfoRepository,
    private val repository: MotherRepository,
    appUserRepository: AppUserRepository,
    private val logRepository: LogRepository,
    private val writeLogThread: WriteLogThread
): ViewModel() {

    val userIconImage: StateFlow<Bitmap?> = userInfoRepository.userIconImage.stateIn(
        scope = viewModelScope,
        started = Lazily,
        initialValue = null
    )
    /**
     * Emits null while no user is present.
     */
    val userName: StateFlow<String?> = appUserRepository.user.map {
        it?.name
    }.stateIn(
        scope = viewModelScope,
        started = Lazily,
        null
    )

    val userFriendId: StateFlow<String?> = appUserRepository.user.map {
        it?.friendId
    }.stateIn(
        scope = viewModelScope,
        started = Lazily,
        null
    )

    /**
     * Plain cold Flow, not shared, so every collector runs this mapping on its own; a null
     * percentage stays null.
     */
    var battery: Flow<Int?> = repository.batterPercent.map {
        it?.toInt()
    }

    // The firmware version is only reported while a firmware update is pending
    val fwVersion: StateFlow<String?> = repository.deviceInfo.combine(
        repository.shouldUpdateFirmware
    ) { device, shouldUpdate ->
        if (!shouldUpdate) {
            return@combine null
        } else {
            // An update is pending but device info may be missing, so an empty string keeps the
            // result non-null.
            return@combine device?.fwVersion ?: ""
        }
    }.stateIn(
        viewModelScope,
        Lazily,
        null
    )

    init {
        connect()
    }

    private fun connect() {
        viewModelScope.launch {
            repository.connect()
        }
    }

    fun signOut() {
        viewModelScope.launch {
            repository.signOut()
        }
    }

    /**
     * Uploads the values of writeLogThread.logsFiles as they are when called, suspending the
     * caller until the upload returns.
     */
    suspend fun uploadLogFile() {
        logRepository.uploadLogFiles(writeLogThread.logsFiles.map {
            it.value
        })
    }
}
