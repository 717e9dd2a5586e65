/*
 * Exposes the user's energy straight from AppUserRepository and, once at creation, builds a flat
 * row list for GiftEnergyHistoryAdapter from the repository's energy-history stream. Each emitted
 * LoadState drives the loading flag. Each non-empty Success result becomes one Title row, then
 * date section headers and History rows, and is published through historyItems. Collection runs in
 * viewModelScope, so it stops when the ViewModel is cleared.
 */
package jp.co.zenrario.mother.ui.gift.energy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.model.firestore.UserEnergy
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.gift.energy.adapter.GiftEnergyHistoryAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class GiftEnergyViewModel @Inject constructor(
    private val appUserRepository: AppUserRepository
) : ViewModel() {

    val energy: StateFlow<UserEnergy?> = appUserRepository.userEnergy

    // 利用履歴データを管理するためのリスト
    private val _historyItems = MutableStateFlow<List<GiftEnergyHistoryAdapter.Item>>(emptyList())
    val historyItems: StateFlow<List<GiftEnergyHistoryAdapter.Item>> = _historyItems.asStateFlow()

    // 通信中を伝えるためのフラグ
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        fetchHistories()
    }

    private fun fetchHistories() {
        appUserRepository.getEnergyHistories().onEach {
            // Any state other than LoadState.Loading, including Success, clears the flag.
            _isLoading.emit(it is LoadState.Loading)
            if (it is LoadState.Success) {
                if (it.data.histories.isEmpty()) {
                    // An empty result emits nothing, so historyItems keeps its last list, which is
                    // empty at first, while isLoading has already gone back to false.
                    return@onEach
                }

                val list = mutableListOf<GiftEnergyHistoryAdapter.Item>()
                list += GiftEnergyHistoryAdapter.Item.Title
                var currentDateString = ""
                // Histories are used in the order the repository gives them, and no sorting
                // happens here.
                it.data.histories.forEach { energyHistory ->
                    // 日付をセクションヘッダーとして追加
                    val tempDate = SimpleDateFormat("yyyyMMdd", Locale.US).format(energyHistory.created_at)
                    if (currentDateString != tempDate) {
                        currentDateString = tempDate
                        list += GiftEnergyHistoryAdapter.Item.SectionHeader(energyHistory.created_at)
                    }
                    list += GiftEnergyHistoryAdapter.Item.History(
                        title = energyHistory.title,
                        amount = energyHistory.amount
                    )
                }
                _historyItems.emit(list)
            }
        }.launchIn(viewModelScope)
    }
}
