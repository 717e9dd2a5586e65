/*
 * Builds the gift-complete dialog's state from its navigation arguments, restored through
 * SavedStateHandle. The user's live energy is merged with the purchase data into a header item,
 * and the friend list and send action both read the same arguments.
 */
package jp.co.zenrario.mother.ui.gift.complete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.data.GiftRepository
import jp.co.zenrario.mother.model.PurchaseGiftResponse
import jp.co.zenrario.mother.sdk.model.LoadState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class GiftCompleteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    appUserRepository: AppUserRepository,
    private val giftRepository: GiftRepository,
) : ViewModel() {

    /**
     * A null energy record counts as 0.
     */
    val energy: Flow<Int> = appUserRepository.userEnergy.map { it?.currentAvailableAmount ?: 0 }

    val args = GiftCompleteDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Lazily starts collecting on the first subscriber and keeps collecting until viewModelScope
     * ends; until energy arrives, the header shows 0.
     */
    val item: StateFlow<GiftCompleteHeaderAdapter.Item> = energy.map {
        GiftCompleteHeaderAdapter.Item(args.data, args.gift, it)
    }.stateIn(viewModelScope, SharingStarted.Lazily, GiftCompleteHeaderAdapter.Item(args.data, args.gift, 0))

    /**
     * Empty when the arguments carry no purchase data.
     */
    val friends: List<PurchaseGiftResponse.Friend> = args.data?.list ?: emptyList()

    /**
     * Returns null without calling the repository when args.data is null; otherwise it sends that
     * purchase's created_gift_id to the friend's user_id.
     */
    fun send(friend: PurchaseGiftResponse.Friend): Flow<LoadState<Unit>>? = args.data?.let {
        giftRepository.send(friend.user_id, it.created_gift_id)
    }
}
