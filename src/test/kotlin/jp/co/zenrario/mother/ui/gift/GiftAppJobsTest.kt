package jp.co.zenrario.mother.ui.gift

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.ui.social.SocialAppJobsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The gift jobs from the app's start: the app's user has a friend (who sent the request) and 70
 * energy from today's daily challenges (sync 10, walk 30, sleep 20, sup 10).
 */
@RunWith(AndroidJUnit4::class)
class GiftAppJobsTest : SocialAppJobsTest() {
    private lateinit var friend: Client

    override fun beforeLaunch() {
        friend = otherUser("Ken")
        registeredUser()
        friend.call("friends/request", """{"uid":"${me.uid}"}""")
        me.call("friends/approve_or_reject", """{"uid":"${friend.uid}","status":"APPROVED"}""")
        me.call("sup", """{"uid":"${friend.uid}"}""")
        me.earn("dc-sup")
    }

    private fun energyCard() = top<View>(R.id.energy_container).findViewById<TextView>(R.id.energy).text.toString()

    private fun back() {
        pressBack()
        waitFor { tab == R.id.giftFragment }
    }

    @Test
    fun donateBuySendAndSeeHistoryAndNotices() {
        openTab(R.id.giftFragment)
        waitFor { energyCard() == "70" }
        listOf(R.string.gift_header_donation_title, R.string.gift_header_gift_title).forEach { seek(app.getString(it)) }

        // A gift beyond the energy keeps its button off.
        tap("Juice ticket")
        waitFor { tab == R.id.giftDetailFragment }
        assertFalse(top<View>(R.id.submit).isEnabled)
        assertEquals(app.getString(R.string.gift_detail_button_required_energy), top<TextView>(R.id.submit).text)
        back()

        // Two units of a 10-energy donation.
        tap("Plant a tree")
        tap(app.getString(R.string.gift_detail_button_donation))
        waitFor { tab == R.id.giftPurchaseDialogFragment }
        top<View>(R.id.plus_button).performClick()
        see(app.getString(R.string.gift_purchase_count, "2", "20"))
        top<View>(R.id.submit).performClick()
        waitFor { tab == R.id.giftCompleteDialogFragment }
        see(app.getString(R.string.gift_complete_remaining_energy, "50"))
        closeDialog()
        waitFor { tab == R.id.giftDetailFragment }
        back()
        waitFor { energyCard() == "50" }

        // The history lists that spending.
        top<View>(R.id.energy_container).performClick()
        waitFor { tab == R.id.giftEnergyDialogFragment }
        see("Plant a tree", app.getString(R.string.gift_energy_amount, "20"))
        closeDialog()
        waitFor { tab == R.id.giftFragment }

        // A gift for the rest: its URL, the remaining energy and the friend to send it to.
        tap("Coffee ticket")
        tap(app.getString(R.string.gift_detail_button_gift))
        waitFor { tab == R.id.giftPurchaseDialogFragment }
        assertEquals("Hana", top<TextView>(R.id.name_edit_text).text.toString())
        top<TextView>(R.id.message_edit_text).text = "For you"
        top<View>(R.id.submit).performClick()
        waitFor { tab == R.id.giftCompleteDialogFragment }
        see(app.getString(R.string.gift_complete_remaining_energy, "0"))
        assertTrue(top<TextView>(R.id.url).text.contains("/pages/user_gifts/"))
        seek("Ken")

        // Send tapped twice before confirming: one confirmation sends, the other is refused.
        repeat(2) { top<View>(R.id.send_button).performClick() }
        tap(app.getString(R.string.gift_complete_send_gift_dialog_button))
        see(app.getString(R.string.gift_complete_success_send))
        tap(app.getString(R.string.gift_complete_send_gift_dialog_button))
        see(app.getString(R.string.gift_complete_error_already_sent))
        val notice = friend.call("me/notifications").getAsJsonArray("notifications").single().asJsonObject
        assertEquals(listOf(me.uid, "GIFT"), listOf(notice["from_user_id"].asString, notice["type"].asString))

        // Closing both answers returns to the detail, back to the tab; the bell opens the notices:
        // the friend's request, new.
        repeat(2) { tap(app.getString(R.string.dialog_button_ok)) }
        waitFor { tab == R.id.giftDetailFragment }
        back()
        activity.findViewById<Toolbar>(R.id.tool_bar).menu.performIdentifierAction(R.id.action_notice, 0)
        goTo(R.id.noticeFragment)
        val row = seek(app.getString(R.string.notice_list_content, "Ken", app.getString(R.string.notice_list_type_friend_request))).parent as View
        assertTrue(row.findViewById<View>(R.id.new_badge).isShown)
    }

    /** The close button of the dialog's toolbar. */
    private fun closeDialog() = top<Toolbar>(R.id.tool_bar).let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
    }
}
