/*
 * Decides where the app navigates as the sign-in state changes, keeps the device connection alive,
 * exposes the home-screen tutorial step and uploads saved records while reporting progress.
 * Sign-in state from the repository drives processChangedSignInState, which asks
 * getNavigateDirections for a target and posts it as an Event on a buffered channel. When data is
 * still missing, the chosen branch fetches or waits and then calls processChangedSignInState
 * again, so the decision repeats until a direction can be chosen. Upload progress lives in
 * _sendLoadState and the running upload coroutine in job, and both are shared between
 * sendRecordIfNeeded and its collectors.
 */
package jp.co.zenrario.mother

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.data.DailyChallengeRepository
import jp.co.zenrario.mother.data.MotherAppPreferences.TutorialStatus
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.data.UserInfoRepository
import jp.co.zenrario.mother.sdk.model.Gender
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.SignInState
import jp.co.zenrario.mother.sdk.model.UserGoal
import jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalViewModel
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

@HiltViewModel
class MainViewModel @Inject constructor(
    internal val repository: MotherRepository,
    private val userInfoRepository: UserInfoRepository,
    private val appUserRepository: AppUserRepository,
    private val remoteConfig: FirebaseRemoteConfig,
    internal val dailyChallengeRepository: DailyChallengeRepository,
) : ViewModel() {

  /**
   * Sharing starts lazily with SignInState.None, so `.value` reads stay at None until the init
   * collector below starts the upstream.
   */
  private val _signInState =
      repository.signInState.stateIn(viewModelScope, SharingStarted.Lazily, SignInState.None)
  /**
   * A null value means the adapter has not been checked yet, so the first checkBT call always
   * emits a Boolean.
   */
  private val _isBleEnabled = MutableStateFlow<Boolean?>(null)
  val isBleEnabled get() = _isBleEnabled.asStateFlow()

  @Inject
  lateinit var bluetoothAdapter: BluetoothAdapter
  val shouldUpdateFirmware = repository.shouldUpdateFirmware

  /**
   * The value stays -1 until changedDestination is called, so tutorialStatus stays null until the
   * first destination arrives.
   */
  private val _destinationId = MutableStateFlow<Int>(-1)

  /**
   * This field is written only by fetchRemoteConfig's completion listener and stays false until
   * that listener runs.
   */
  var enableGoogleFitness = false
  private val lastSyncTime =
      repository.lastSyncTime.stateIn(viewModelScope, SharingStarted.Lazily, null)
  /**
   * Being connected wins over loading: if connectState is true while connectLoadState is Loading,
   * the result is the connected text.
   */
  val stateText =
      repository.connectLoadState
          .combine(repository.connectState) { state, isConnect ->
            if (isConnect) {
              R.string.connect_state_connected
            } else if (state is LoadState.Loading) {
              R.string.connect_state_connecting
            } else {
              R.string.connect_state_unconnected
            }
          }
          .stateIn(viewModelScope, SharingStarted.Lazily, R.string.connect_state_unconnected)

  val userIconImage =
      userInfoRepository.userIconImage.stateIn(viewModelScope, SharingStarted.Lazily, null)
  val user = appUserRepository.user
  /**
   * This is true only for a signed-in user without a device; None, NoSignIn and Expired all map to
   * false.
   */
  val isDeviceEmpty =
      _signInState
          .map { it is SignInState.SignIn && !it.hasDevice }
          .stateIn(viewModelScope, SharingStarted.Lazily, false)

  /**
   * Upload progress runs from 0 to 100: the repository's progress is scaled into 0–80, and 90, 95
   * and 100 mark the later steps.
   */
  internal val _sendLoadState = MutableStateFlow<LoadState<Unit>>(LoadState.None)
  val sendLoadState: StateFlow<LoadState<Unit>> get() = _sendLoadState

  /**
   * The channel is buffered, so trySend succeeds while no one collects, up to its capacity.
   * receiveAsFlow hands each event to a single collector.
   */
  internal val _event = Channel<Event>(Channel.BUFFERED)
  val event = _event.receiveAsFlow()

  /**
   * A status is exposed only on the home screen; every other destination yields null.
   */
  val tutorialStatus: StateFlow<TutorialStatus?> =
      combine(repository.tutorialStatus, _destinationId, lastSyncTime) {
            tutorialStatus,
            screen,
            lastSyncTime ->
            if (screen == R.id.homeFragment) {
              // In this case the repository advances the tutorial and the transform then yields
              // null; the advanced status arriving from repository.tutorialStatus recomputes the
              // value.
              if ((tutorialStatus == TutorialStatus.SYNC && lastSyncTime == null) ||
                  tutorialStatus == TutorialStatus.NONE) {
                // This suspends the combine transform until the tutorial advances.
                repository.nextTutorial()
              } else {
                return@combine tutorialStatus
              }
            }
            return@combine null
          }
          .stateIn(viewModelScope, SharingStarted.Lazily, null)
  /**
   * This holds the coroutine from the latest sendRecordIfNeeded call; the Error branch cancels it
   * to stop collecting the upload flow.
   */
  var job: Job? = null

  init {
    // Each sign-in state emission reruns the navigation decision, and this collector is also what
    // starts _signInState's lazy sharing.
    _signInState.onEach { processChangedSignInState() }.launchIn(viewModelScope)

    // The lambda yields Unit and is used only for its side effect: a signed-in user with a device
    // is reconnected whenever the connection drops.
    _signInState
        .combine(repository.connectState) { signInState, isConnect ->
          if (signInState is SignInState.SignIn) {
            if (signInState.hasDevice && !isConnect) {
              repository.connect()
            }
          }
        }
        .launchIn(viewModelScope)
  }

  private val hasSavedRecord = repository.hasSavedRecord

  /**
   * On every resume this records an app launch, refreshes remote config and reconnects if the
   * signed-in user has a device.
   */
  fun onResume() {
    viewModelScope.launch { repository.appLaunch() }
    fetchRemoteConfig()
    _signInState.value.let {
      if (it is SignInState.SignIn) {
        if (it.hasDevice) {
          viewModelScope.launch { repository.connect() }
        }
      }
    }
  }

  fun checkBT() {
    viewModelScope.launch {
      // The value is emitted only when the adapter state differs from the last known one.
      if (_isBleEnabled.value == bluetoothAdapter.isEnabled) return@launch
      _isBleEnabled.emit(bluetoothAdapter.isEnabled)
    }
  }

  /**
   * The checks run in a fixed order: email verification, profile, user document, name, profile
   * fields, goal, goal values and then device. Each null result launches a fetch or wait that
   * calls processChangedSignInState again. hasDevice matters only in the last step, where it
   * chooses between the main screen and device onboarding.
   */
  private fun getNavigateDirections(hasDevice: Boolean): NavDirections? {
    val userName = appUserRepository.user.value?.name
    val userInfo = userInfoRepository.userInfo.value
    val userGoal = userInfoRepository.userGoal.value

    val isEmailVerified = repository.isEmailVerified()
    return when {
      // A null result means the verification status is not known yet; fetchEmailVerify reruns the
      // decision once verification is reported.
      isEmailVerified == null -> {
        null
      }
      !isEmailVerified -> {
        NavGraphTopDirections.actionGlobalEmailVerifyFragment()
      }
      userInfo == null -> {
        viewModelScope.launch {
          userInfoRepository.fetchUserInfo()
          userInfoRepository.fetchUserIcon(repository.uid)
          processChangedSignInState()
        }
        null
      }
      // The user document comes through the listener just started; decide once it has arrived.
      appUserRepository.user.value == null -> {
        viewModelScope.launch {
          appUserRepository.user.first { it != null }
          processChangedSignInState()
        }
        null
      }
      userName.isNullOrEmpty() -> {
        NavGraphTopDirections.actionGlobalRegisterImageNameFragment(userInfo)
      }
      userInfo.birthday == null ||
          userInfo.gender == null ||
          userInfo.height == null ||
          userInfo.weight == null -> {
        NavGraphTopDirections.actionGlobalRegisterUserInfoFragment(userInfo)
      }
      userGoal == null -> {
        viewModelScope.launch {
          userInfoRepository.fetchUserGoal()
          processChangedSignInState()
        }
        null
      }
      // Only the zero values are replaced with the gender's default. For example, calories 0 with
      // steps 8000 gives the default calories and keeps steps at 8000.
      userGoal.calories == 0 || userGoal.steps == 0 || userGoal.sleep == 0 -> {
        val defaultUserGoal =
            if (userInfo.gender == Gender.women) RegisterUserGoalViewModel.DEFAULT_USER_GOAL_WOMEN
            else RegisterUserGoalViewModel.DEFAULT_USER_GOAL_MEN
        NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(
            UserGoal(
                if (userGoal.calories == 0) defaultUserGoal.calories else userGoal.calories,
                if (userGoal.steps == 0) defaultUserGoal.steps else userGoal.steps,
                if (userGoal.sleep == 0) defaultUserGoal.sleep else userGoal.sleep))
      }
      // Profile, icon and goal are refreshed in the background while the navigation to the main
      // screen goes out at once.
      hasDevice -> {
        viewModelScope.launch {
          userInfoRepository.fetchUserInfo()
          userInfoRepository.fetchUserIcon(repository.uid)
          userInfoRepository.fetchUserGoal()
        }
        NavGraphTopDirections.actionGlobalMainFragment()
      }
      else -> {
        NavGraphTopDirections.actionGlobalDeviceRegisterOnBoardingFragment()
      }
    }
  }

  fun fetchEmailVerify() {
    repository.fetchEmailVerified {
      // The decision reruns only when the callback reports that the email is verified.
      if (it) {
        processChangedSignInState()
      }
    }
  }

  fun processChangedSignInState() {
    viewModelScope.launch {
      // An empty uid or a missing current user forces a sign-out whatever the sign-in state is.
      if (repository.uid.isEmpty() || repository.currentUser == null) {
        signOut()
        _event.trySend(Event.Navigate(NavGraphTopDirections.actionGlobalSignInTopFragment()))
      } else {
        when (val signIn = _signInState.value) {
          is SignInState.Expired -> {
            _event.trySend(Event.RefreshTokenExpired)
          }
          // None sends nothing and waits for the next state emission.
          SignInState.None -> {}
          SignInState.NoSignIn -> {
            signOut()
            _event.trySend(Event.Navigate(NavGraphTopDirections.actionGlobalSignInTopFragment()))
          }
          is SignInState.SignIn -> {
            setupMessaging()
            // The user listener starts before getNavigateDirections, so its user-null branch can
            // wait for the first document.
            appUserRepository.listenUser()
            val navDirection = getNavigateDirections(signIn.hasDevice)
            // A null direction sends nothing. The channel keeps the event until MainActivity
            // collects it (the first ones come before the activity is started).
            navDirection?.let { Event.Navigate(it) }?.let { _event.trySend(it) }
          }
        }
      }
    }
  }

  fun changedDestination(id: Int) {
    viewModelScope.launch { (_destinationId.emit(id)) }
  }

  fun nextTutorial() {
    viewModelScope.launch { repository.nextTutorial() }
  }

  /**
   * The Job is returned so that callers can wait for sign-out. The cache and user listener are
   * cleared before the repository signs out.
   */
  fun signOut(): Job {
    return viewModelScope.launch {
      userInfoRepository.clearCache()
      appUserRepository.removeListenerUser()
      repository.signOut()
    }
  }

  sealed class Event {
    class Navigate(val directions: NavDirections) : Event()
    object RefreshTokenExpired : Event()
    class SendError(val throwable: Throwable) : Event()
    object ShowForceUpdate : Event()
  }

  private fun fetchRemoteConfig() {
    // The listener runs on both success and failure; in either case the getters return whatever
    // values are active at that moment.
    remoteConfig.fetchAndActivate().addOnCompleteListener {
      val minVersion = remoteConfig.getString("min_app_version_android")
      enableGoogleFitness =
          if (remoteConfig.getBoolean("enable_google_fitness")) {
            true
          } else {
            // This is an exact match against a comma-separated uid list, so stray spaces around an
            // entry prevent a match.
            val testers = remoteConfig.getString("google_fitness_testers")
            testers.split(",").contains(repository.uid)
          }

      // The built-in version 2.5.0 packs to 20500. A minimum of "2.6.1" packs to 20601, which is
      // larger and triggers ShowForceUpdate.
      if (verToLong("2.5.0") < verToLong(minVersion)) {
        viewModelScope.launch { _event.trySend(Event.ShowForceUpdate) }
      }
    }
  }

  // Packs major, minor and patch into two decimal digits each; any "-suffix" is ignored.
  private fun verToLong(version: String): Long {
    // For example, "3.10.2-beta" gives [3, 10, 2], which packs to 30000 + 1000 + 2 = 31002.
    // Missing parts count as 0, and non-numeric parts are dropped, which shifts the later parts
    // left.
    val v = version.split("-").first().split(".").mapNotNull { it.toIntOrNull() }
    return (0..2).sumOf { ((v.getOrNull(it) ?: 0) * (100.0).pow(2 - it)).toLong() }
  }

  private fun setupMessaging() {
    // Fetching the token is asynchronous; a failed task or a null token registers nothing.
    FirebaseMessaging.getInstance().token.addOnCompleteListener {
      if (!it.isSuccessful) {
        return@addOnCompleteListener
      }
      it.result?.let {
        viewModelScope.launch {
          try {
            repository.registerPushToken(it)
          } catch (e: Throwable) {
            // A failed push token registration is ignored.
          }
        }
      }
    }
  }

  fun sendRecordIfNeeded() {
    // Each call replaces job. Nothing runs unless a saved record exists, and a call made while an
    // upload is Loading returns early.
    job = viewModelScope.launch {
      val savedStepsInfo = hasSavedRecord.first()
      if (!savedStepsInfo) return@launch

      if (_sendLoadState.value is LoadState.Loading) return@launch
      _sendLoadState.tryEmit(LoadState.Loading(null))

      repository.sendRecord().collect { loadState ->
        when (loadState) {
          is LoadState.Error -> {
            job?.cancel()
            _event.trySend(Event.SendError(loadState.e))
            _sendLoadState.emit(loadState)
          }
          is LoadState.Loading -> {
            // Upload progress is scaled by 0.8, so 50 becomes 40; a null progress counts as 0.
            _sendLoadState.emit(LoadState.Loading(((loadState.progress ?: 0) * 0.8f).toInt()))
          }
          is LoadState.Success -> {
            _sendLoadState.emit(LoadState.Loading(90))
            val sedentaryHoursAndSteps =
                try {
                  repository.getRecordForDailyChallenge()
                } catch (e: Exception) {
                  _event.trySend(Event.SendError(e))
                  _sendLoadState.emit(LoadState.Error(e))
                  // Returning here ends only this emission's handling, not the collection of the
                  // flow.
                  return@collect
                }
            _sendLoadState.emit(LoadState.Loading(95))

            val (sedentaryHours, steps) = sedentaryHoursAndSteps
            // The sedentary value is truncated and capped at 1, so 3.7 hours gives 1 and 0.5 gives
            // 0.
            dailyChallengeRepository.sync(1, steps, min(sedentaryHours.toInt(), 1))

            _sendLoadState.emit(LoadState.Loading(100))
            _sendLoadState.emit(LoadState.Success(Unit))
            // Success stays visible for one second before the state resets to None, and then the
            // challenges and home record are refreshed.
            delay(1000)
            _sendLoadState.emit(LoadState.None)

            dailyChallengeRepository.fetchDailyChallenges()
            repository.fetchHomeRecord()
          }
          LoadState.None -> {}
        }
      }
    }
  }
}
