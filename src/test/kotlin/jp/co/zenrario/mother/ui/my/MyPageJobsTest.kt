/*
 * Drives the My page flows, the screens opened from it and the debug screen through the app's
 * MainActivity, started by AppJobsTest with a registered user named Hana and the StandInWatch.
 * Each test taps through the UI and then checks the effect where it lands: Firestore for the
 * friend id, Firebase Storage for the icon and the logs, FirebaseAuth for sign-out, email change
 * and deletion, the health server for the device state, and the watch for a factory reset. Three
 * helpers carry the dialogs and the server: dialog waits for the newest showing AlertDialog that
 * holds a given text, pick fills a number-picker dialog and confirms it, and health opens its own
 * signed-in session with the server and returns a method's JSON reply.
 */
package jp.co.zenrario.mother.ui.my

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.JsonParser
import java.io.File
import jp.co.zenrario.mother.AppJobsTest
import jp.co.zenrario.mother.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The jobs of My page, its screens and the debug screen from the app's start with a registered user and the stand-in watch. */
@RunWith(AndroidJUnit4::class)
class MyPageJobsTest : AppJobsTest() {
    override fun beforeLaunch() = registeredUser()

    private fun string(id: Int, vararg args: Any) = app.getString(id, *args)

    private fun openMyPage() {
        goTo(R.id.mainFragment)
        click(R.id.my_page_button); goTo(R.id.myPageFragment)
    }

    /**
     * Pressing back alone is not enough for the next step; it also waits until navigation has
     * reached the destination to.
     */
    private fun back(to: Int) { activity.onBackPressed(); goTo(to) }

    /** The alert dialog shown last, once it is showing and holds [text]. */
    private fun dialog(text: String? = null): AlertDialog {
        // Gathers the text of every TextView under view, walking ViewGroups depth first; any other
        // view contributes nothing.
        fun texts(view: View): List<CharSequence> = when (view) {
            is TextView -> listOf(view.text)
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Null unless the last dialog is an AlertDialog that is showing and, when text is given,
        // has a view whose text equals it exactly; a dialog of another type, or one already
        // dismissed, does not count.
        fun latest() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { d -> d.isShowing && (text == null || texts(d.window!!.decorView).any { it.toString() == text }) }
        waitFor { latest() != null }
        return latest()!!
    }

    /**
     * Clicks the positive button, the one every confirm dialog in these tests uses to go ahead.
     */
    private fun AlertDialog.press() = getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** Sets the picker dialog's number pickers ([values]: id to value) and decides. */
    private fun pick(vararg values: Pair<Int, Int>) {
        // A picker dialog is recognised by having a NumberPicker with id integer, so a confirm
        // dialog shown just before it is not taken by mistake.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.run { isShowing && findViewById<NumberPicker>(R.id.integer) != null } == true }
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Each pair names a picker id and the value it is set to before confirming.
        values.forEach { (id, value) -> picker.findViewById<NumberPicker>(id)!!.value = value }
        picker.press()
    }

    /** A health-server call as the signed-in user (a session of its own). */
    private fun health(method: String) = OkHttpClient().let { http ->
        val base = string(R.string.mother_base_url) + "api?method="
        // The sign-in body carries the app's API key and the current Firebase uid as JSON.
        val signIn = "{\"apiKey\":\"${string(R.string.mother_api_key)}\",\"uid\":\"${auth.uid}\"}".toRequestBody("application/json".toMediaType())
        // The sign-in reply's accessToken is read out and used as a Bearer token for the actual
        // call; use closes each response.
        val token = http.newCall(Request.Builder().url(base + "signin").post(signIn).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["accessToken"].asString }
        http.newCall(Request.Builder().url(base + method).header("authorization", "Bearer $token").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    @Test
    fun myPageShowsUserAndWatch_linksAndDebugOpen_unpairLeavesNoDevice() {
        openMyPage()
        // The friend id is read from the user's Firestore document so the expected My page text
        // can be built from it.
        val friendId = FirebaseFirestore.getInstance().collection("users").document(auth.uid!!).get().result.getString("friend_id")!!
        // My page is ready once it shows the nickname, the formatted friend id, the latest-version
        // label and the watch's battery level with a percent sign.
        waitFor { texts().containsAll(listOf("Hana", string(R.string.my_page_friend_id, friendId), string(R.string.my_page_version_latest), "${watch.battery}%")) }

        // Each pair is a My page row and the title its web screen must show before going back.
        for ((row, title) in listOf(R.id.term_layout to R.string.term_title, R.id.privacy_policy_layout to R.string.privacy_policy_title,
                R.id.help_layout to R.string.my_page_help_title)) {
            click(row); goTo(R.id.webFragment)
            waitFor { string(title) in texts() }
            back(R.id.myPageFragment)
        }
        click(R.id.notification_layout)
        // The notification row leaves the app for the system's app notification settings, checked
        // by the started intent's action.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).nextStartedActivity.action)

        click(R.id.version); goTo(R.id.debugFragment)
        // The debug screen shows the firmware version read from the watch and the signed-in uid as
        // app id.
        waitFor { view<TextView>(R.id.fw_ver).text == watch.firmwareVersion && view<TextView>(R.id.app_id).text == auth.uid }
        assertEquals("2.5.0" to "1.0.12", view<TextView>(R.id.app_ver).text to view<TextView>(R.id.sdk_ver).text)
        click(R.id.license_layout)
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        back(R.id.myPageFragment)

        click(R.id.setting_button); goTo(R.id.deviceSettingsFragment)
        waitFor { view<TextView>(R.id.version).text == watch.firmwareVersion }
        // The serial shown here is kept to match the device the server later reports.
        val serial = view<TextView>(R.id.serial).text.toString()
        click(R.id.unpair_layout)
        dialog(string(R.string.my_device_setting_unpair_dialog_title)).press()
        goTo(R.id.deviceRegisterOnBoardingFragment) // with no device the app routes to registering one
        // After unpairing, the server lists exactly one device for the user: this serial, with
        // activationStatus deactivate.
        assertEquals(listOf(serial to "deactivate"), health("user_devices")["devices"].asJsonArray.map { it.asJsonObject.run { get("deviceId").asString to get("activationStatus").asString } })
    }

    @Test
    fun newNicknameAndIconShowOnMyPageAndToolbar_newWeightAndGoalReadBack_factoryResetReachesTheWatch() {
        openMyPage()
        click(R.id.profile_edit); goTo(R.id.editImageNameFragment)
        waitFor { view<TextView>(R.id.name_edit_text).text.toString() == "Hana" }
        click(R.id.register_image)
        // Picks the second entry of the image-source list, which here starts the camera for a
        // result.
        dialog().listView.performItemClick(null, 1, 1)
        val camera = shadowOf(activity).nextStartedActivityForResult
        // The camera's reply is an 8 × 8 bitmap in the data extra.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        type(R.id.name_edit_text, "Mio")
        click(R.id.submit)
        // Saving is done once the icon can be read back from Storage at users/<uid>.jpg; getBytes
        // is given a limit of 1,250,000 bytes.
        waitFor { FirebaseStorage.getInstance().reference.child("users/${auth.uid}.jpg").getBytes(1_250_000).isSuccessful }
        back(R.id.myPageFragment)
        waitFor { "Mio" in texts() && view<ImageView>(R.id.icon).drawable is BitmapDrawable }

        click(R.id.user_info_layout); goTo(R.id.editUserInfoFragment)
        click(R.id.weight_layout)
        // Integer picker 61 and decimal picker 5 set the weight to 61.5.
        pick(R.id.integer to 61, R.id.decimal to 5)
        waitFor { view<TextView>(R.id.weight_value).text == "61.5" + string(R.string.unit_kg) }
        // The new weight is checked through the SDK as well, not only on screen; offMain runs it
        // away from the main thread.
        offMain { assertEquals(61.5f, app.repository.mother.getUserInfo().weight) }
        back(R.id.myPageFragment)

        click(R.id.goal_layout); goTo(R.id.editUserGoalFragment)
        click(R.id.step_layout)
        pick(R.id.integer to 10) // thousands of steps
        // Shown with a thousands separator, so 10 thousands appear as 10,000.
        waitFor { view<TextView>(R.id.step_value).text.startsWith("10,000") }
        offMain { assertEquals(10000, app.repository.mother.getUserGoal().steps) }
        back(R.id.myPageFragment)
        back(R.id.mainFragment)
        // Back on the main screen, the toolbar's My page button also shows the new icon as a
        // bitmap.
        waitFor { view<ImageView>(R.id.my_page_button).run { isShown && drawable is BitmapDrawable } }

        click(R.id.my_page_button); goTo(R.id.myPageFragment)
        click(R.id.setting_button); goTo(R.id.deviceSettingsFragment)
        click(R.id.reset_layout)
        dialog(string(R.string.my_device_setting_reset_dialog_title)).press()
        waitFor { watch.lastReset == 1 } // ResetMode.FactoryReset
    }

    @Test
    fun logsUploadToStorage_signOutReturnsToSignInTop() {
        openMyPage()
        // A log file under filesDir/logs is what the send-log action picks up.
        val log = File(app.filesDir, "logs/20250101.log").apply { parentFile!!.mkdirs(); writeText("a day of log lines") }
        click(R.id.report_layout)
        dialog(string(R.string.my_page_send_log_title)).press()
        dialog(string(R.string.my_page_send_log_success_title)).press()
        assertEquals("a day of log lines", String(FirebaseStorage.getInstance().reference.child("logs/${auth.uid}/${log.name}").getBytes(1_000).result))
        assertFalse(log.exists())

        click(R.id.logout_layout)
        dialog(string(R.string.my_page_sign_out_title)).press()
        goTo(R.id.signInTopFragment)
        // Navigation reaches the sign-in top before FirebaseAuth has finished; the wait covers
        // that order.
        waitFor { auth.currentUser == null }
    }

    @Test
    fun changeEmailAfterThePasswordAsksForVerification_deleteAccountSignsOutAndTheAddressSignsUpAgain() {
        openMyPage()
        click(R.id.account_layout); goTo(R.id.editAccountFragment)
        click(R.id.email_layout); goTo(R.id.editEmailFragment)
        // The sign-in is older than the Auth stand-in's recent-login window (five minutes), so Auth asks for the password.
        val account = (FirebaseAuth::class.java.getDeclaredField("accounts").apply { isAccessible = true }.get(auth) as Map<*, *>)[email]!!
        // Moves the account's sign-in time back ten minutes by reflection so the email change hits
        // the recent-login check.
        account.javaClass.getMethod("setSignedInAt", Long::class.javaPrimitiveType).invoke(account, System.currentTimeMillis() - 10 * 60_000)
        val newEmail = "new.$email"
        type(R.id.email_edit_text, newEmail)
        click(R.id.send)
        dialog(string(R.string.my_account_require_reauthenticate_title)).run {
            // The password the registered user was created with answers the reauthentication
            // dialog.
            findViewById<EditText>(R.id.edit_text)!!.setText("secret12")
            press()
        }
        goTo(R.id.emailVerifyFragment)
        // The email has already changed in Auth before it is verified; verifyAndResume then
        // completes verification and brings the app back.
        assertEquals(newEmail, auth.currentUser!!.email)
        verifyAndResume(newEmail)

        openMyPage()
        click(R.id.account_layout); goTo(R.id.editAccountFragment)
        assertEquals(newEmail, view<TextView>(R.id.email_value).text.toString())
        click(R.id.delete_layout); goTo(R.id.deleteAccountFragment)
        click(R.id.delete_button)
        // Deleting the account signs the user out and returns to the sign-in top.
        goTo(R.id.signInTopFragment)
        assertNull(auth.currentUser)

        // Signing up again with the same address shows that deletion freed it.
        signUp(newEmail)
    }
}
