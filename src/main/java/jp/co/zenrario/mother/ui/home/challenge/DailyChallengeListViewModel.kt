/*
 * Turns the repository's daily challenges into home-screen items and triggers refreshes of them.
 * Repository data flows through mapToItem into a StateFlow the UI observes, and a fetch starts as
 * soon as the view model is created. Receiving a challenge refetches the list once it succeeds.
 */
package jp.co.zenrario.mother.ui.home.challenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenrario.mother.data.DailyChallengeRepository
import jp.co.zenrario.mother.model.GetDailyChallenges
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.home.HomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DailyChallengeListViewModel @Inject constructor(
    private val dailyChallengeRepository: DailyChallengeRepository
) : ViewModel() {

    private var fetchDailyChallengesJob: Job? = null

    /**
     * Upstream collection starts at the first subscriber and then lasts as long as viewModelScope;
     * until then the value is an empty list. An emission equal to the previous list is dropped.
     */
    val dailyChallengeItems: StateFlow<List<HomeViewModel.DailyChallengeItem>> =
        dailyChallengeRepository.dailyChallenges
            .map { challenges -> challenges.map { mapToItem(it) } }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    init {
        fetchDailyChallenges()
    }

    private fun fetchDailyChallenges() {
        // Cancelling the earlier job leaves only the latest fetch running.
        fetchDailyChallengesJob?.cancel()
        fetchDailyChallengesJob = viewModelScope.launch {
            dailyChallengeRepository.fetchDailyChallenges()
        }
    }

    /**
     * The returned flow is cold and does nothing until the caller collects it. Success triggers a
     * refetch so the list shows the new status.
     */
    fun receiveChallenge(item: HomeViewModel.DailyChallengeItem): Flow<LoadState<Unit>> {
        return dailyChallengeRepository.receive(item.id).onEach { state ->
            if (state is LoadState.Success) {
                fetchDailyChallenges()
            }
        }
    }

    private fun mapToItem(dailyChallenges: GetDailyChallenges.DailyChallenge) = HomeViewModel.DailyChallengeItem(
        id = dailyChallenges.id,
        title = dailyChallenges.title,
        type = dailyChallenges.type,
        // Keyed on (completed_at is null, received_at is null)
        status = when ((dailyChallenges.completed_at == null) to (dailyChallenges.received_at == null)) {
            // Example: completed_at set and received_at null gives (false, true), so the status is
            // COMPLETED. Both set falls to else, giving RECEIVED.
            true to true, true to false -> HomeViewModel.DailyChallengeItem.Status.DEFAULT
            false to true -> HomeViewModel.DailyChallengeItem.Status.COMPLETED
            else -> HomeViewModel.DailyChallengeItem.Status.RECEIVED
        },
        energy = dailyChallenges.energy
    )
}
