/*
 * Backs the gift purchase dialog by reading the gift from the saved-state arguments and the user's
 * energy and name from AppUserRepository. A count held in _count drives countLabel and
 * requiredEnergy, which feeds enableButton, which in turn feeds buttonTitleRes. The caller sets
 * name and message before calling submit, which sends a donation or a validated gift purchase
 * through GiftRepository.
 */
package jp.co.zenrario.mother.ui.gift.purchase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.InvalidParameterException
import javax.inject.Inject
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.data.GiftRepository
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.model.Gift
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class GiftPurchaseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    appUserRepository: AppUserRepository,
    private val giftRepository: GiftRepository,
) : ViewModel() {

    /**
     * A missing user energy reads as 0, and with Lazily the value also stays 0 until something
     * first collects it.
     */
    val energy: StateFlow<Int> =
        appUserRepository.userEnergy.map { userEnergy ->
            userEnergy?.currentAvailableAmount ?: 0
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            0
        )

    val gift: Gift = GiftPurchaseDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).gift
    /**
     * Construction blocks until the user flow yields its first value; a null user gives an empty
     * default name.
     */
    val defaultName: String = runBlocking {
        appUserRepository.user.map { it?.name ?: "" }.first()
    }

    private val _count =
        MutableStateFlow(
            1
        )

    val countLabel: StateFlow<Pair<String, String>?> =
        _count.map { count ->
            val countLabel = count.formatComma()
            // A null yen counts as 0; for example, count 3 and yen 500 give 1500 before
            // formatting.
            val yenLabel = (count * (gift.yen ?: 0)).formatComma()
            countLabel to yenLabel
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            null
        )

    val requiredEnergy: StateFlow<Int> =
        _count
            .map { it * gift.requiredEnergy }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                0
            )

    /**
     * True only when the count's total cost fits the available energy; for example, 3 × 100 = 300
     * against 250 gives false.
     */
    val enableButton: StateFlow<Boolean> =
        requiredEnergy.combine(energy) { requiredEnergy, energy ->
            requiredEnergy <= energy
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val buttonTitleRes: StateFlow<Int> =
        enableButton.map {
            // The disabled case is checked first, so an unaffordable donation shows the
            // required-energy title.
            when {
                !it -> R.string.gift_detail_button_required_energy
                gift.isDonation -> R.string.gift_detail_button_donation
                else -> R.string.gift_detail_button_gift
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, R.string.gift_detail_button_gift)

    /**
     * Only the non-donation path of submit reads these.
     */
    var name: String = ""
    var message: String = ""

    /**
     * Clamps the new count into 1..maxCount; for example, count 3, diff +1, energy 250 and
     * requiredEnergy 100 give maxCount 2 and a stored count of 2.
     */
    fun changeCount(diff: Int) {
        viewModelScope.launch {
            val count = _count.value + diff
            // Upper bound is how many the current energy can pay for, but at least one
            val maxCount = (energy.value / gift.requiredEnergy).coerceAtLeast(1)
            _count.emit(count.coerceAtLeast(1).coerceAtMost(maxCount))
        }
    }

    /**
     * Donations skip the name and message checks and send the count, while gift purchases send the
     * name and message but not the count.
     */
    fun submit(): Flow<LoadState<Any>> {
        if (gift.isDonation) {
            return giftRepository.purchaseDonation(gift.id, _count.value)
        } else {
            // Each empty field adds one resource ID, and the IDs are joined with newlines into the
            // exception message.
            val errorRes = mutableListOf<Int>()
            if (name.isEmpty()) errorRes.add(R.string.gift_purchase_submit_error_name)
            if (message.isEmpty()) errorRes.add(R.string.gift_purchase_submit_error_message)
            return if (errorRes.isNotEmpty()) {
                // Emits one Error and completes without calling the repository.
                flow {
                    val exception = InvalidParameterException(errorRes.joinToString("\n"))
                    emit(LoadState.Error(exception))
                }
            } else {
                giftRepository.purchaseGift(gift.id, name, message)
            }
        }
    }
}
