/*
 * Holds the gift screen's state as two flows: the available energy from the user repository, and
 * the load state of the gifts top response from the gift repository. The gift fetch starts from
 * init, while the energy flow begins collecting only when it is first observed.
 */
package jp.co.zenrario.mother.ui.gift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.data.GiftRepository
import jp.co.zenrario.mother.model.GetGiftsTopResponse
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class GiftViewModel @Inject constructor(
  appUserRepository: AppUserRepository,
  private val giftRepository: GiftRepository,
) : ViewModel() {

  /**
   * Missing energy reads as 0, and once collection starts it lasts until viewModelScope ends.
   */
  val energy: StateFlow<Int> = appUserRepository.userEnergy
    .map { it?.currentAvailableAmount ?: 0 }
    .stateIn(viewModelScope, SharingStarted.Lazily, initialValue = 0)

  private val _loadState = MutableStateFlow<LoadState<GetGiftsTopResponse>>(LoadState.None)
  val loadState = _loadState.asStateFlow()

  init {
    refresh()
  }

  private fun refresh() {
    fetch()
  }

  /**
   * Each call adds another collector, and every state it emits replaces the previous one.
   */
  private fun fetch() {
    giftRepository.getGiftsTop
      .onEach { _loadState.emit(it) }
      .launchIn(viewModelScope)
  }
}
