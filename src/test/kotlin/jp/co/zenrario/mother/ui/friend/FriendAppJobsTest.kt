/*
 * Drives the friend tab through the launched app's UI while a second user, Ken, acts through
 * direct server calls from his Client, and checks each step on both sides. beforeLaunch creates
 * Ken before registeredUser, so Ken already exists on the server when the app starts. friendsOf
 * reads Ken's friends/top lists so a test can confirm on the server what the app's taps changed.
 * The first test runs from sharing the id through request, approval, sup and removal; the second
 * checks the search refusals and a request sent from the app.
 */
package jp.co.zenrario.mother.ui.friend

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.ui.social.SocialAppJobsTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The friend jobs from the app's start: the app's user and another user on its own phone. */
@RunWith(AndroidJUnit4::class)
class FriendAppJobsTest : SocialAppJobsTest() {
    /**
     * Set in beforeLaunch, before the app starts; its friendId and uid feed the searches, requests
     * and sups.
     */
    private lateinit var other: Client

    override fun beforeLaunch() {
        other = otherUser("Ken")
        registeredUser()
    }

    /**
     * Calls friends/top as client and returns the user_id of each entry in the named array, such
     * as friend_list, timeline or friend_requests.
     */
    private fun friendsOf(client: Client, list: String) = client.call("friends/top").getAsJsonArray(list).map { it.asJsonObject["user_id"].asString }

    @Test
    fun idRequestApproveSupAndRemove() {
        openTab(R.id.friendFragment)
        see(app.getString(R.string.friend_empty_title))
        tap(app.getString(R.string.friend_empty_add_button))
        waitFor { tab == R.id.friendAddFragment }
        // The id shown on the add screen must equal the registered user's friendId, and copying
        // must put it in the clipboard's first item.
        val id = top<TextView>(R.id.my_id).text.toString()
        assertEquals(me.friendId, id)
        top<View>(R.id.copy_button).performClick()
        assertEquals(id, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // The other user finds the id and sends a request; the app's user sees it after a pull.
        val found = other.call("friends/search", """{"friend_search_id":"$id"}""")
        // The search answers with the app user's uid and the status FOUND.
        assertEquals(me.uid to "FOUND", found["uid"].asString to found["status"].asString)
        other.call("friends/request", """{"uid":"${me.uid}"}""")
        // Ken's request only appears after going back to the friend tab and pulling to refresh.
        pressBack()
        waitFor { tab == R.id.friendFragment }
        pullToRefresh(top(R.id.swipeRefreshLayout))
        see(app.getString(R.string.friend_request_header_title), "Ken")
        tap(app.getString(R.string.friend_request_list_accept_button))
        see(app.getString(R.string.friend_list_title), "Ken")
        // Accepting in the app makes the app's user Ken's only friend.
        assertEquals(listOf(me.uid), friendsOf(other, "friend_list"))

        // A sup from the other user shows on the timeline; the app's user sups back from there.
        other.call("sup", """{"uid":"${me.uid}"}""")
        pullToRefresh(top(R.id.swipeRefreshLayout))
        see(app.getString(R.string.friend_timeline_list_description, "Ken"))
        tap(app.getString(R.string.friend_timeline_list_sup_button))
        see(app.getString(R.string.friend_snackbar_sup_message))
        // Supping back from the timeline puts the app's user on Ken's timeline.
        assertEquals(listOf(me.uid), friendsOf(other, "timeline"))

        // The detail from the carousel removes the friend.
        tap("Ken")
        waitFor { tab == R.id.friendDetailDialogFragment }
        // Delete is reached through the detail's toolbar menu and then confirmed.
        top<Toolbar>(R.id.tool_bar).menu.performIdentifierAction(R.id.action_delete_friend, 0)
        tap(app.getString(R.string.friend_detail_delete_button))
        see(app.getString(R.string.friend_detail_success_delete_title))
        tap(app.getString(R.string.dialog_button_ok))
        // The refreshed tab opens at its top: no carousel above the timeline (which keeps Ken's sup).
        waitFor { tab == R.id.friendFragment && shown().let { app.getString(R.string.friend_list_title) !in it && app.getString(R.string.friend_timeline_header_title) in it } }
        // Removal leaves Ken's friend list empty.
        assertEquals(emptyList<String>(), friendsOf(other, "friend_list"))
    }

    @Test
    fun ownAndUnknownIdsAreRefusedAndAFoundUserGetsTheRequest() {
        openTab(R.id.friendFragment)
        tap(app.getString(R.string.friend_empty_add_button))
        waitFor { tab == R.id.friendAddFragment }
        // Types the id into the search field and presses search.
        fun search(id: String) {
            top<TextView>(R.id.edit_text_id).text = id
            top<View>(R.id.search_button).performClick()
        }
        // Searching for one's own id and for an unknown id each opens an error dialog, which must
        // be dismissed before the next search.
        search(top<TextView>(R.id.my_id).text.toString())
        see(app.getString(R.string.friend_add_error_search_my_id))
        tap(app.getString(R.string.dialog_button_ok))
        search("NOSUCHID")
        see(app.getString(R.string.friend_add_error_search_not_found_id))
        tap(app.getString(R.string.dialog_button_ok))

        // Ken's friendId opens the request screen; sending puts the app's user into Ken's
        // friend_requests.
        search(other.friendId)
        waitFor { tab == R.id.friendRequestFragment }
        see("Ken")
        tap(app.getString(R.string.friend_request_add_button))
        see(app.getString(R.string.friend_request_success_title))
        tap(app.getString(R.string.dialog_button_ok))
        waitFor { tab == R.id.friendFragment }
        assertEquals(listOf(me.uid), friendsOf(other, "friend_requests"))
    }
}
