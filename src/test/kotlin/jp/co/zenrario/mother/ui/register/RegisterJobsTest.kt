package jp.co.zenrario.mother.ui.register

import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.BODY_SENSORS
import android.app.Activity
import android.app.DatePickerDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.ByteBuffer
import jp.co.zenrario.mother.AppJobsTest
import jp.co.zenrario.mother.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The registration jobs as a new user does them after e-mail verification: from MainActivity, through the screens' own views. */
@RunWith(AndroidJUnit4::class)
class RegisterJobsTest : AppJobsTest() {
    private val latest get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps item [index] of the list dialog shown last. */
    private fun pick(index: Int) {
        waitFor { latest is AlertDialog }
        (latest as AlertDialog).listView.performItemClick(null, index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirm() {
        waitFor { (latest as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) != null }
        (latest as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun imageAndName() {
        signUp()
        verifyAndResume()
        goTo(R.id.registerImageNameFragment)
        assertFalse(view<View>(R.id.next).isEnabled) // empty nickname
        click(R.id.register_image)
        pick(0) // take a photo; the camera hands back its preview
        val camera = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        type(R.id.name_edit_text, "Hana")
        click(R.id.next)
        goTo(R.id.registerUserInfoFragment)
    }

    /** Women, born 15 May 1990, and the height (170 cm) and weight (50 kg) the pickers offer. */
    private fun bodyProfile() {
        click(R.id.gender_layout); pick(1)
        click(R.id.birthday_layout)
        waitFor { latest is DatePickerDialog }
        (latest as DatePickerDialog).apply { updateDate(1990, 4, 15); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        click(R.id.height_layout); confirm()
        click(R.id.weight_layout); confirm()
        click(R.id.next)
        goTo(R.id.registerUserGoalFragment)
    }

    /** The goals offered (women's defaults) are kept; the on-boarding pages lead to the colour input. */
    private fun goals() {
        click(R.id.next)
        goTo(R.id.deviceRegisterOnBoardingFragment)
        while (destination == R.id.deviceRegisterOnBoardingFragment) click(R.id.next_button)
        goTo(R.id.deviceRegisterInputColorDialogFragment)
    }

    /** Taps colours (RED YELLOW GREEN CYAN BLUE = 0..4) of the full-screen input dialog, each after its slot shows the one before. */
    private fun tapColours(vararg index: Int) {
        val input = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last() as DialogFragment
        val buttons = intArrayOf(R.id.select_color_1, R.id.select_color_2, R.id.select_color_3, R.id.select_color_4, R.id.select_color_5)
        val colours = intArrayOf(R.color.mother_red, R.color.mother_yellow, R.color.mother_green, R.color.mother_cyan, R.color.mother_blue)
        val slots = intArrayOf(R.id.input_color_1, R.id.input_color_2, R.id.input_color_3, R.id.input_color_4, R.id.input_color_5, R.id.input_color_6, R.id.input_color_7)
        index.forEachIndexed { n, i ->
            input.requireDialog().requireViewById<View>(buttons[i]).performClick()
            if (n < slots.size) waitFor { (input.requireDialog().requireViewById<View>(slots[n]).background as GradientDrawable).color?.defaultColor == activity.getColor(colours[i]) }
        }
    }

    @Test
    fun nicknameProfileGoalsAndTheWatchsColoursLandOnMainWithTheWatchPaired() {
        imageAndName()
        bodyProfile()
        // back from the goals, the profile still holds what was entered
        pressBack()
        goTo(R.id.registerUserInfoFragment)
        waitFor { view<TextView>(R.id.height_value).text.toString() == "170" + activity.getString(R.string.unit_cm) }
        click(R.id.next)
        goTo(R.id.registerUserGoalFragment)
        goals()
        tapColours(0, 0, 0, 0, 1, 2, 3, 4) // base-5 digits 00003142 = 422, the watch's code
        goTo(R.id.mainFragment)
        val prefs = ByteBuffer.wrap(watch.userPrefsAndGoals) // what pairing wrote to the watch: gender, height, weight, steps, sleep
        assertEquals(listOf(0, 170, 500, 8000, 420), listOf(prefs.get(2).toInt(), prefs.getShort(4).toInt(), prefs.getShort(6).toInt(), prefs.getInt(10), prefs.getInt(22)))
    }

    /** No watch advertises the code, so pairing ends at the SDK's 60 s timeout. */
    @Test
    fun aWrongColourCodeFailsWithTheErrorDialog() {
        imageAndName(); bodyProfile(); goals()
        tapColours(0, 0, 0, 0, 0, 0, 0, 1)
        dialog(R.string.device_register_manual_error_title, millis = 70_000)
    }

    /** Waits until the app has started an activity for [action]. */
    private fun started(action: String) = waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.action == action } }

    @Test
    fun aDeniedPermissionOffersTheSettingsAndBluetoothOffAsksToTurnItOn() {
        started(PackageManager.ACTION_REQUEST_PERMISSIONS) // Bluetooth is off at start: the permissions come first
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, ACTIVITY_RECOGNITION, BODY_SENSORS), asked.requestedPermissions.toList()) // those of API 35
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        confirm()
        started(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

        // allowed in the settings; later Bluetooth is turned on, then off, each seen on the app's next resume
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        for (on in listOf(true, false)) {
            shadowOf(activity.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(on)
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            shadowOf(Looper.getMainLooper()).idle()
        }
        started(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    }
}
