package jp.co.zenrario.mother.ui.gift

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import jp.co.zenrario.mother.data.GiftRepository
import jp.co.zenrario.mother.data.NoticeRepository
import jp.co.zenrario.mother.model.GetNotificationsResponse
import jp.co.zenrario.mother.model.Gift
import jp.co.zenrario.mother.model.PurchaseGiftResponse
import jp.co.zenrario.mother.model.ReceiveDailyChallengeRequest
import jp.co.zenrario.mother.model.ReplyRequestFriendRequest
import jp.co.zenrario.mother.model.RequestFriendRequest
import jp.co.zenrario.mother.model.SupRequest
import jp.co.zenrario.mother.model.SyncDailyChallengeRequest
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.gift.complete.GiftCompleteViewModel
import jp.co.zenrario.mother.ui.gift.detail.GiftDetailViewModel
import jp.co.zenrario.mother.ui.gift.energy.GiftEnergyViewModel
import jp.co.zenrario.mother.ui.gift.energy.adapter.GiftEnergyHistoryAdapter
import jp.co.zenrario.mother.ui.gift.purchase.GiftPurchaseViewModel
import jp.co.zenrario.mother.ui.notice.NoticeViewModel
import jp.co.zenrario.mother.ui.social.SocialStage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Jobs 36-41 through the gift and notice view models against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftJobsTest {
    private val stage = SocialStage()
    private val gifts = GiftRepository(stage.api)

    @After
    fun tearDown() = stage.close()

    private fun <T> last(flow: Flow<LoadState<T>>): () -> LoadState<T>? {
        var last: LoadState<T>? = null
        flow.onEach { last = it }.launchIn(CoroutineScope(Dispatchers.Main))
        return { last?.takeIf { it is LoadState.Success || it is LoadState.Error } }
    }

    private fun <T> watch(flow: Flow<T>): () -> T? {
        var value: T? = null
        flow.onEach { value = it }.launchIn(CoroutineScope(Dispatchers.Main))
        return { value }
    }

    private fun earn(sync: Int?, walk: Int?, sleep: Int?, vararg ids: String) = stage.offMain {
        stage.api.syncDailyChallenges(SyncDailyChallengeRequest(sync, walk, sleep))
        ids.forEach { stage.api.receiveDailyChallenges(ReceiveDailyChallengeRequest(it)) }
    }

    @Test
    fun buySendDonateAndSeeHistoryAndNotices() {
        val b = stage.signIn("b@example.com")
        val a = stage.signIn("a@example.com")
        stage.offMain { stage.api.requestFriend(RequestFriendRequest(b)) }
        stage.signIn("b@example.com")
        stage.offMain { stage.api.approveOrRejectRequest(ReplyRequestFriendRequest(a, ReplyRequestFriendRequest.STATUS.APPROVED)) }
        stage.signIn("a@example.com")
        earn(1, 5000, 1, "dc-sync", "dc-walk", "dc-sleep")

        // The tab shows the energy and both sections, mapped to Gift as GiftFragment does.
        val tab = GiftViewModel(stage.appUserRepository, gifts)
        val energy = watch(tab.energy)
        stage.await { energy()?.takeIf { it == 60 } }
        val top = stage.await { (tab.loadState.value as? LoadState.Success)?.data }
        assertTrue(top.gifts.isNotEmpty() && top.donations.isNotEmpty())
        fun gift(id: String) = top.gifts.first { it.id == id }.let {
            Gift(it.id, false, it.title, it.company_name, it.description, it.howto, it.warning, it.required_energy, null, it.image_url, it.issue_end_at)
        }
        val trees = top.donations.first { it.id == "donation-trees" }.let {
            Gift(it.id, true, it.title, it.company_name, it.description, null, it.warning, it.required_energy, it.yen, it.image_url, null)
        }

        // A gift beyond the energy keeps its button off; one within it turns it on.
        val juice = watch(GiftDetailViewModel(SavedStateHandle(mapOf("gift" to gift("gift-juice"))), stage.appUserRepository).enableButton)
        val coffee = gift("gift-coffee")
        val coffeeButton = watch(GiftDetailViewModel(SavedStateHandle(mapOf("gift" to coffee)), stage.appUserRepository).enableButton)
        stage.await { coffeeButton()?.takeIf { it } }
        assertFalse(juice()!!)

        // Buying needs a sender name and a message; then it lowers the energy and offers the friend.
        val purchase = GiftPurchaseViewModel(SavedStateHandle(mapOf("gift" to coffee)), stage.appUserRepository, gifts)
        assertTrue(stage.await(last(purchase.submit())) is LoadState.Error)
        purchase.name = "Aki"
        purchase.message = "For you"
        val response = (stage.await(last(purchase.submit())) as LoadState.Success).data as PurchaseGiftResponse
        assertTrue(response.url.isNotEmpty())
        assertEquals(listOf(b), response.list.map { it.user_id })
        stage.await { energy()?.takeIf { it == 10 } }

        val complete = GiftCompleteViewModel(SavedStateHandle(mapOf("gift" to coffee, "data" to response, "name" to "Aki")), stage.appUserRepository, gifts)
        assertTrue(stage.await(last(complete.send(response.list.single())!!)) is LoadState.Success)
        val again = stage.await(last(complete.send(response.list.single())!!)) as LoadState.Error
        assertTrue((again.e as HttpException).response()!!.errorBody()!!.string().contains("ALREADY_SENT"))

        // The history lists the spending under a day header.
        val history = GiftEnergyViewModel(stage.appUserRepository)
        val items = stage.await { history.historyItems.value.takeIf { it.isNotEmpty() } }
        assertEquals(GiftEnergyHistoryAdapter.Item.Title, items[0])
        assertTrue(items[1] is GiftEnergyHistoryAdapter.Item.SectionHeader)
        assertEquals(GiftEnergyHistoryAdapter.Item.History(coffee.title, 50), items[2])

        // Donating two units lowers the energy by twice the price.
        stage.offMain { stage.api.sup(SupRequest(b)) }
        earn(null, null, null, "dc-sup")
        stage.await { energy()?.takeIf { it == 20 } }
        val donation = GiftPurchaseViewModel(SavedStateHandle(mapOf("gift" to trees)), stage.appUserRepository, gifts)
        val count = watch(donation.countLabel)
        // The dialog shows the available energy, which bounds the count.
        val available = watch(donation.energy)
        stage.await { available()?.takeIf { it == 20 } }
        donation.changeCount(1)
        assertEquals("2" to "20", stage.await { count()?.takeIf { it.first == "2" } })
        assertTrue(stage.await(last(donation.submit())) is LoadState.Success)
        stage.await { energy()?.takeIf { it == 0 } }

        // The friend finds the gift among its notices, marked new.
        stage.signIn("b@example.com")
        val notices = NoticeViewModel(NoticeRepository(stage.api))
        val list = stage.await { (notices.loadState.value as? LoadState.Success)?.data }
        val gift = list.filterIsInstance<GetNotificationsResponse.Notice.Notification>()
            .single { it.type == GetNotificationsResponse.Notice.Notification.Type.GIFT }
        assertEquals(a, gift.from_user_id)
        assertEquals(null, gift.checked_at)
    }
}
