/*
 * Exposes a gift taken from navigation arguments, plus button state derived from the user's
 * available energy. Both state flows compare the same energy stream with the gift's required
 * energy, start on first collection and show defaults until energy emits.
 */
package jp.co.zenrario.mother.ui.gift.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.model.Gift
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

@HiltViewModel
class GiftDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    appUserRepository: AppUserRepository
) : ViewModel() {

    /**
     * A missing energy record counts as zero, so the button stays disabled and shows the
     * required-energy title.
     */
    private val energy: Flow<Int> =
        appUserRepository.userEnergy.map { it?.currentAvailableAmount ?: 0 }

    val gift: Gift = GiftDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).gift

    val enableButton: StateFlow<Boolean> = energy
        .map { energy -> energy >= gift.requiredEnergy }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val buttonTitleRes: StateFlow<Int> = energy
        .map { energy ->
            when {
                // Insufficient energy is checked first, so the donation title shows only when
                // affordable; with requiredEnergy 10 and energy 7, the required-energy title wins.
                energy < gift.requiredEnergy -> R.string.gift_detail_button_required_energy
                gift.isDonation -> R.string.gift_detail_button_donation
                else -> R.string.gift_detail_button_gift
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, R.string.gift_detail_button_gift)
}
