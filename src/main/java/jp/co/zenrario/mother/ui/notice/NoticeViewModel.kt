/*
 * Holds the notice-list load state for NoticeFragment, filled from NoticeRepository's flow.
 * Construction starts the first fetch, and later fetch calls come from the fragment's retry
 * button.
 */
package jp.co.zenrario.mother.ui.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenrario.mother.data.NoticeRepository
import jp.co.zenrario.mother.model.GetNotificationsResponse
import jp.co.zenrario.mother.sdk.model.LoadState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class NoticeViewModel @Inject constructor(
    private val noticeRepository: NoticeRepository
) : ViewModel() {

    /**
     * Starts as None, so the fragment shows neither progress nor dialog until the repository
     * emits.
     */
    private val _loadState = MutableStateFlow<LoadState<List<GetNotificationsResponse.Notice>>>(LoadState.None)
    val loadState: StateFlow<LoadState<List<GetNotificationsResponse.Notice>>> = _loadState.asStateFlow()

    init {
        fetch()
    }

    /**
     * Each call launches a separate collection in viewModelScope that writes every emitted state
     * to _loadState in order.
     */
    fun fetch() {
        noticeRepository.getNotifications()
            .onEach(_loadState::emit)
            .launchIn(viewModelScope)
    }
}
