/*
 * Hosts the app's navigation graph and keeps the shared toolbar, status bar, home background,
 * tutorial overlay and connection label in step with the current destination and with
 * MainViewModel state. onCreate wires navigation, then starts coroutines that collect view-model
 * flows only while the activity is at least STARTED and turn them into view updates, dialogs and
 * navigations. Each destination change is sent to Firebase Analytics and, unless it is a dialog,
 * reports the destination id to the view model and restyles the bars from the destination's
 * arguments. Bluetooth state drives a loop of permission checks, enable requests and rechecks
 * through two activity-result launchers and onResume.
 */
package jp.co.zenrario.mother

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.data.MotherAppPreferences
import jp.co.zenrario.mother.databinding.ActivityMainBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.ui.ota.OtaDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Single-activity host; Hilt supplies the view model's dependencies, and the three dialog fields
 * are the only mutable state shared between the collectors.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned first thing in onCreate, so every listener and collector below reads an inflated
     * layout; reading it earlier throws for an uninitialized lateinit.
     */
    lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()

    /**
     * Each dialog field holds the dialog currently shown for its event and is reset to null in
     * that dialog's dismiss listener; while it is non-null, a repeat event returns early, so the
     * same dialog never stacks.
     */
    private var fwUpdateDialog: AlertDialog? = null
    private var forceUpdateDialog: AlertDialog? = null
    private var tokenExpireDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Destinations in this set are treated as top-level by AppBarConfiguration, so the toolbar
        // shows no Up arrow on them.
        val topLevelDestinationIds = setOf(
            R.id.splashFragment,
            R.id.mainFragment,
            R.id.signInTopFragment,
            R.id.emailVerifyFragment,
            R.id.deviceRegisterOnBoardingFragment
        )
        val appBarConfiguration =
            AppBarConfiguration.Builder(*topLevelDestinationIds.toIntArray()).build()
        binding.toolBar.setupWithNavController(navController, appBarConfiguration)
        // The listener property is already built when onCreate runs, because property initializers
        // run during construction.
        setSupportActionBar(binding.toolBar)
        // 画面遷移のリスナーを登録
        navController.addOnDestinationChangedListener(destinationChangedListener)

        lifecycleScope.launch {

            // Collectors are cancelled when the activity stops and relaunched on each start, so
            // any flow that replays its latest value re-applies it after returning to the
            // foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    viewModel.user.collect {
                        // A null user sets an empty Crashlytics user id.
                        FirebaseCrashlytics.getInstance().setUserId(it?.id ?: "")
                    }
                }
                launch {
                    viewModel.userIconImage.collect {
                        // Falls back to the default icon whenever the bitmap flow emits null.
                        if(it != null) binding.myPageButton.setImageBitmap(it)
                        else binding.myPageButton.setImageResource(R.drawable.ic_user_default)
                    }
                }
                launch {
                    viewModel.stateText.collect {
                        // stateText emits string resource ids, resolved here in the current
                        // locale.
                        binding.connectStateText.text = getString(it)
                    }
                }
                launch {
                    viewModel.event.collect { event ->
                        when(event){
                            MainViewModel.Event.RefreshTokenExpired -> {
                                // Returns from this collect lambda only for this event, so the
                                // collector keeps receiving later events.
                                if(tokenExpireDialog != null) return@collect
                                tokenExpireDialog = MaterialAlertDialogBuilder(this@MainActivity)
                                    .setTitle(R.string.token_expired_dialog_title)
                                    .setMessage(R.string.token_expired_dialog_message)
                                    .setPositiveButton(R.string.token_expired_dialog_login_button) { _, _ ->

                                    }
                                    .setOnDismissListener {
                                        // Any dismissal (the login button, back or an outside tap)
                                        // clears the field and signs out; the positive button
                                        // itself does nothing beyond closing the dialog.
                                        tokenExpireDialog = null
                                        viewModel.signOut()
                                    }
                                    .show()
                            }
                            is MainViewModel.Event.Navigate -> {
                                // tryNavigate is the project's extension used for every navigation
                                // in this activity.
                                findNavController(R.id.nav_host_fragment).tryNavigate(event.directions)
                            }
                            MainViewModel.Event.ShowForceUpdate -> {
                                if(forceUpdateDialog != null) return@collect
                                forceUpdateDialog = MaterialAlertDialogBuilder(this@MainActivity)
                                    .setTitle(R.string.force_update_dialog_title)
                                    .setMessage(R.string.force_update_dialog_message)
                                    .setPositiveButton(R.string.force_update_dialog_update_button){ _, _ ->
                                        try {
                                            // Tries the Play Store app URI first; if no activity
                                            // handles it, the catch opens the same listing as a
                                            // web URL.
                                            startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
                                        } catch (e: ActivityNotFoundException) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    "https://play.google.com/store/apps/details?id=$packageName".toUri()
                                                )
                                            )
                                        }
                                    }
                                    .setCancelable(false)
                                    .setOnDismissListener {
                                        // The dialog cannot be cancelled, so it closes only
                                        // through the update button, and clearing the field lets a
                                        // later ShowForceUpdate event show it again.
                                        forceUpdateDialog = null
                                    }
                                    .show()
                            }
                            is MainViewModel.Event.SendError -> {
                                Snackbar.make(binding.root, R.string.main_error_send_record, BaseTransientBottomBar.LENGTH_SHORT)
                                    .apply {
                                        // If setting the bottom-navigation anchor throws, the
                                        // exception is dropped and the snackbar still shows,
                                        // unanchored.
                                        try {
                                            setAnchorView(R.id.bottom_navigation)
                                        } catch (e: Exception) {}
                                    }.show()
                            }
                        }
                    }
                }
                launch {
                    viewModel.tutorialStatus.collect { status ->
                        val cs = ConstraintSet()
                        cs.clone(binding.tutorialLayout)
                        // Defaults for a status that sets nothing: grey bubble, arrow on the
                        // container's top edge, overlay and button visible, 45dp, arrow centred.
                        var tutorialContainerColor = getColor(R.color.grey_900)
                        var isArrowTop = true
                        var isShowTutorial = true
                        var isShowButton = true
                        // Despite its name, marginTop is applied further down as the container's
                        // END margin.
                        var marginTop = 45f
                        var arrowBias = 0.5f
                        when (status) {
                            MotherAppPreferences.TutorialStatus.ENERGY -> {
                                binding.tutorialMessage.text =
                                    getString(R.string.home_tutorial_about_energy)
                                // A vertical bias of 0 pins the container to the top, so the TOP
                                // margin sets its height; 200dp at density 2.0 gives 400px.
                                cs.setVerticalBias(R.id.tutorial_container, 0f)
                                cs.setMargin(R.id.tutorial_container, ConstraintSet.TOP, dpToPx(200f).toInt())
                            }
                            MotherAppPreferences.TutorialStatus.DAILY -> {
                                binding.tutorialMessage.text =
                                    getString(R.string.home_tutorial_about_daily_challenge)
                                isArrowTop = false
                                cs.setVerticalBias(R.id.tutorial_container, 0f)
                                cs.setMargin(R.id.tutorial_container, ConstraintSet.TOP, dpToPx(280f).toInt())
                            }
                            MotherAppPreferences.TutorialStatus.GIFT -> {
                                binding.tutorialMessage.text =
                                    getString(R.string.home_tutorial_about_gift)
                                isArrowTop = false
                                binding.tutorialButton.text = getString(R.string.home_tutorial_ok_button)
                                // A bias of 1 with a BOTTOM margin places the GIFT bubble 70dp
                                // above the bottom instead.
                                cs.setVerticalBias(R.id.tutorial_container, 1f)
                                cs.setMargin(R.id.tutorial_container, ConstraintSet.BOTTOM, dpToPx(70f).toInt())
                                marginTop = 10f
                                arrowBias = 0.94f
                            }
                            MotherAppPreferences.TutorialStatus.SYNC -> {
                                binding.tutorialMessage.text = getString(R.string.home_tutorial_about_sync)
                                tutorialContainerColor = getColor(R.color.deep_orange_400)
                                cs.setVerticalBias(R.id.tutorial_container, 0f)
                                cs.setHorizontalBias(R.id.tutorial_container, 1f)
                                // Turns off clickability on the whole overlay for this step; with
                                // isShowButton false, the SYNC bubble offers no button to advance
                                // the tutorial.
                                binding.tutorialLayout.isClickable = false
                                cs.setMargin(R.id.tutorial_container, ConstraintSet.TOP, dpToPx(70f).toInt())
                                cs.constrainedWidth(R.id.tutorial_container, true)
                                // WRAP_CONTENT with constrainedWidth lets the bubble shrink to its
                                // text yet never grow past its constraints; the message view gets
                                // the same treatment.
                                cs.constrainWidth(R.id.tutorial_container, ConstraintSet.WRAP_CONTENT)
                                cs.constrainedWidth(R.id.tutorial_message, true)
                                binding.tutorialMessage.apply {
                                    layoutParams = layoutParams.apply {
                                        width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                    }
                                }
                                marginTop = 10f
                                arrowBias = 0.75f
                                isShowButton = false
                            }
                            // The completion dialog is the only route onward here, since it cannot
                            // be cancelled and only OK calls nextTutorial; the overlay is hidden
                            // meanwhile.
                            MotherAppPreferences.TutorialStatus.COMPLETE -> {
                                MaterialAlertDialogBuilder(this@MainActivity)
                                    .setTitle(R.string.home_tutorial_complete_title)
                                    .setMessage(R.string.home_tutorial_complete_message)
                                    .setPositiveButton(R.string.dialog_button_ok) { _, _ ->
                                        viewModel.nextTutorial()
                                    }
                                    .setCancelable(false)
                                    .show()
                                isShowTutorial = false
                            }
                            else -> {
                                isShowTutorial = false
                            }
                        }
                        // Tying both the arrow's top and bottom to the same container edge centres
                        // the arrow on that edge, top for ENERGY and SYNC, bottom for DAILY and
                        // GIFT.
                        cs.connect(R.id.tutorial_arrow, ConstraintSet.TOP, R.id.tutorial_container, if(isArrowTop) ConstraintSet.TOP else ConstraintSet.BOTTOM)
                        cs.connect(R.id.tutorial_arrow, ConstraintSet.BOTTOM, R.id.tutorial_container, if(isArrowTop) ConstraintSet.TOP else ConstraintSet.BOTTOM)
                        cs.setHorizontalBias(R.id.tutorial_arrow, arrowBias)
                        // Example: GIFT sets 10f, so the END margin is 10dp in px, and arrowBias
                        // 0.94 puts the arrow near the end edge.
                        cs.setMargin(R.id.tutorial_container, ConstraintSet.END, dpToPx(marginTop).toInt())
                        cs.applyTo(binding.tutorialLayout)
                        // Alpha is reset to 0 before making the overlay visible, so every shown
                        // status fades in over 200ms.
                        if(isShowTutorial){
                            binding.tutorialLayout.apply {
                                alpha = 0f
                                visibility = View.VISIBLE
                            }
                            binding.tutorialLayout.animate()
                                .setDuration(200)
                                .alpha(1f)
                        } else binding.tutorialLayout.visibility = View.GONE
                        // Bubble and arrow share one tint, so the SYNC step turns both deep
                        // orange.
                        binding.tutorialContainer.backgroundTintList =
                            ColorStateList.valueOf(tutorialContainerColor)
                        binding.tutorialArrow.backgroundTintList =
                            ColorStateList.valueOf(tutorialContainerColor)
                        binding.tutorialButton.isVisible = isShowButton
                    }
                }
                launch {
                    viewModel.shouldUpdateFirmware.collect { should ->
                        if(fwUpdateDialog != null || !should) return@collect
                        fwUpdateDialog = MaterialAlertDialogBuilder(this@MainActivity)
                            .setTitle(R.string.main_fw_update_dialog_title)
                            .setPositiveButton(R.string.main_fw_update_dialog_update_button){ _, _ ->
                                OtaDialogFragment.create().show(supportFragmentManager, "OtaDialogFragment")
                            }
                            .setOnDismissListener {
                                fwUpdateDialog = null
                            }
                            .setCancelable(false)
                            .show()
                    }
                }
            }
        }

        binding.myPageButton.setOnClickListener {
            navController.tryNavigate(R.id.action_global_myPageFragment)
        }

        // nextTutorial runs at once rather than when the fade-out ends, so the next status can
        // arrive while the old overlay is still fading.
        binding.tutorialButton.setOnClickListener {
            binding.tutorialLayout.animate()
                .setDuration(200)
                .alpha(0f)
                .withEndAction {
                    binding.tutorialLayout.visibility = View.GONE
                }
            viewModel.nextTutorial()
        }

        // Tied to lifecycleScope rather than repeatOnLifecycle, so this runs until destroy; null
        // asks the view model to check Bluetooth, true checks permissions, false asks the user to
        // enable Bluetooth.
        viewModel.isBleEnabled.onEach {
            if(it == true) checkPermission()
            else if(it == false) navigateBluetoothSettings()
            else if(it == null) viewModel.checkBT()
        }.launchIn(lifecycleScope)

        // Another screen posts a result under the key SyncFragment; a true BUNDLE_KEY opens the
        // OTA dialog here.
        supportFragmentManager.setFragmentResultListener("SyncFragment", this) { _, bundle ->
            if(bundle.getBoolean("BUNDLE_KEY")) {
                OtaDialogFragment.create().show(supportFragmentManager, "OtaDialogFragment")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home item goes back one step, the same as onSupportNavigateUp.
                onBackPressed()
                true
            }
            R.id.action_notice -> {
                findNavController(R.id.nav_host_fragment).tryNavigate(R.id.action_global_noticeFragment)
                true
            }
            R.id.action_reload ->{
                findNavController(R.id.nav_host_fragment).tryNavigate(R.id.action_global_syncFragment)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()    // 一つ前のFragmentへ遷移
        return true
    }

    /**
     * Bluetooth is rechecked on each resume, so a change made in system settings reaches
     * isBleEnabled when the user returns.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkBT()
        viewModel.onResume()
    }

    /**
     * Kept as a property so onCreate can register it; it runs after every navigation, dialogs
     * included.
     */
    val destinationChangedListener: NavController.OnDestinationChangedListener =
        object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                dest: NavDestination,
                args: Bundle?
            ) {
                // 画面遷移ログを送る
                if(dest is FragmentNavigator.Destination){
                    // Logs only the simple class name, for example a.b.HomeFragment becomes
                    // HomeFragment, as both screen name and screen class.
                    val screenName = dest.className.split(".").last()
                    FirebaseAnalytics.getInstance(this@MainActivity).logEvent(
                        FirebaseAnalytics.Event.SCREEN_VIEW
                    ){
                        param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                        param(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
                    }
                }

                // Home is matched by homeFragment, which is not one of the top-level ids listed in
                // onCreate.
                val isMain = dest.id == R.id.homeFragment

                // Dialog destinations still reach the screen-view log above, but they leave the
                // tutorial, status bar, app bar and home image as the underlying screen set them.
                if (dest is FloatingWindow) {    // DialogFragmentなのでアップデートせずスキップ
                    return
                }
                // Only non-dialog destinations reach the view model.
                viewModel.changedDestination(dest.id)

                // ステータスバーの色
                val statusBarColor = args?.getString("StatusBarColor", "")
                // A missing or blank StatusBarColor argument falls back to the theme's primary
                // color.
                updateStatusBar(statusBarColor)

                // アプリバーの設定
                val isShowAppBar = args?.getBoolean("ShowAppBar", false) != false
                // With no args bundle the app bar is shown, because the != false test above treats
                // null as true, while transparency and the close icon default to false.
                val isAppBarTransparent = args?.getBoolean("AppBarTransparent", false) ?: false
                // getBoolean never returns null, so the elvis branch applies only when there are
                // no args and then keeps the icon's current visibility.
                val isShowUserIcon = args?.getBoolean("ShowUserIcon", false)
                    ?: (binding.myPageButton.visibility == View.VISIBLE)
                val isShowCloseIcon = args?.getBoolean("ShowCloseIcon",false) ?: false
                updateAppBar(isShowAppBar, isShowUserIcon, isShowCloseIcon, isAppBarTransparent)

                // The connection label is visible only on the home destination.
                binding.connectStateText.isVisible = isMain   // ホーム画面以外では非表示にする

                // ホーム画面背景切り替え
                if(isMain){
                    // On home the background fades in after 50ms over 100ms and gets a fresh image
                    // pick; elsewhere it is hidden at once with no delay.
                    binding.homeImage.animate().setStartDelay(50).setDuration(100).alpha(1f)
                    updateHomeImage()
                    viewModel.sendRecordIfNeeded()
                }else{
                    binding.homeImage.animate().setStartDelay(0).setDuration(0).alpha(0f)
                }
            }
        }

    private fun updateStatusBar(statusBarColorStr: String?){
        // This flag is needed for window.statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // ステータスバーとアプリバーの色を合わせる
        val resId = if(statusBarColorStr.isNullOrBlank()) {
            // Resolving with resolveRefs true yields the final ARGB color in typedValue.data.
            val typedValue = TypedValue()
            theme.resolveAttribute(
                R.attr.colorPrimary,   //  theme.xmlから色を取得
                typedValue,
                true
            )
            typedValue.data
        }else Color.parseColor(statusBarColorStr)

        // A non-blank string Color.parseColor cannot parse throws before this assignment.
        window.statusBarColor = resId
        // ステータスバーアイコンの色
        val lab = DoubleArray(3)
        ColorUtils.colorToLAB(resId, lab)
        // Uses the L channel of CIELAB, 0 to 100, where 50 or more counts as light, so white (L
        // 100) gets dark status-bar icons and black (L 0) gets light ones.
        val isLightBackground = lab.first() >= 50.0
        window.decorView.systemUiVisibility = if(isLightBackground)
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun updateAppBar(
        isShowAppBar: Boolean,
        isShowUserIcon: Boolean,
        isShowCloseIcon: Boolean,
        isAppBarTransparent: Boolean) {
        // アプリバーの設定
        binding.appBar.isVisible = isShowAppBar
        binding.myPageButton.isVisible = isShowUserIcon
        val typedValue = TypedValue()
        theme.resolveAttribute(
            R.attr.colorPrimary,   //  theme.xmlから色を取得
            typedValue,
            true
        )
        val appBarColor = typedValue.data
        // A transparent app bar ignores the theme color; otherwise the bar uses colorPrimary,
        // matching the default status-bar color.
        val resId = if(isAppBarTransparent) Color.TRANSPARENT else appBarColor

        binding.appBar.setBackgroundColor(resId)
        // The close icon replaces the back arrow as the toolbar's navigation icon; the toolbar's
        // up handling stays the same.
        binding.toolBar.navigationIcon =
            if (isShowCloseIcon) ContextCompat.getDrawable(applicationContext, R.drawable.ic_close)
            else ContextCompat.getDrawable(applicationContext, R.drawable.ic_back)
        updateToolBarMenuColor(isAppBarTransparent)
    }

    /**
     * Unlike updateAppBar, the opaque color here is white rather than colorPrimary, and visibility
     * and the navigation icon are left alone.
     */
    fun setToolBar(isTransparent: Boolean) {
        val appBarColor = Color.WHITE

        binding.appBar.setBackgroundColor(if(isTransparent) Color.TRANSPARENT else appBarColor)
        updateToolBarMenuColor(isTransparent)
    }

    private fun updateToolBarMenuColor(isAppBarTransparent: Boolean) {
        // ツールバーアイコンの色を設定
        // AppBarが透明の場合は常に白色
        if (isAppBarTransparent) {
            // Tints only items that have icons; menu items without one are skipped.
            val menu = binding.toolBar.menu
            menu.children.forEach { menuItem ->
                menuItem.icon?.let { icon ->
                    DrawableCompat.setTint(icon, ContextCompat.getColor(this, android.R.color.white))
                }
            }
        } else {    // 透明じゃない場合は色をカラーテーマに
            // On an opaque bar the icons take colorOnPrimary so they contrast with the
            // colorPrimary background.
            val typedValue = TypedValue()
            theme.resolveAttribute(
                com.google.android.material.R.attr.colorOnPrimary,
                typedValue,
                true
            )
            val color = typedValue.data

            val menu = binding.toolBar.menu
            menu.children.forEach { menuItem ->
                menuItem.icon?.let { icon ->
                    DrawableCompat.setTint(icon, color)
                }
            }
        }
    }

    /**
     * Registered at construction, which satisfies the rule that activity-result launchers exist
     * before the activity is STARTED.
     */
    private val startForMultiplePermissionsResult = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){ res ->
        if(needPermissions.any { res[it] != true }){
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.main_error_permission_title)
                .setMessage(R.string.main_error_permission_message)
                .setPositiveButton(R.string.main_error_permission_setting_button) { _, _ ->
                    // アプリの設定画面から権限の変更をしてもらう
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:${applicationContext.packageName}".toUri()).also {
                        // Opens the details page for this package in a new task.
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(it)
                    }
                }
                .setNeutralButton(R.string.dialog_button_cancel){ _, _ -> }
                .show()
        }
    }

    private val startForRequestBluetoothResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // Only RESULT_OK triggers a recheck; a refusal leaves isBleEnabled unchanged.
        if(it?.resultCode == RESULT_OK){
            viewModel.checkBT()
        }
    }

    private fun navigateBluetoothSettings() {
        // Asks for permissions first and stops, so the enable request waits for a later false
        // emission once permissions are granted.
        if(!checkPermission()) return

        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startForRequestBluetoothResult.launch(intent)
    }

    private fun checkPermission():Boolean {
        // Returns true only when every permission in needPermissions is granted; otherwise it
        // launches the request and returns false.
        if(needPermissions.any{ ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED  }){
            startForMultiplePermissionsResult.launch(needPermissions.toTypedArray())
            return false
        }
        return true
    }

    /**
     * Rebuilt on each read, so the list always matches the running SDK.
     */
    private val needPermissions:List<String> get() = ArrayList<String>().apply{
        // Example: API 31 requests scan, connect, activity recognition and body sensors; API 28
        // requests fine location only.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){    // Build.VERSION_CODES.S
            addAll(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))
        }
        else{
            addAll(listOf(Manifest.permission.ACCESS_FINE_LOCATION))
        }
        // Activity recognition and body sensors are added on top of either Bluetooth set from Q
        // upward.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            addAll(listOf(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.BODY_SENSORS))
        }
    }

    private fun updateHomeImage(){
        val backgroundImages = listOf<Pair<Int, Int>>(
            Pair(R.drawable.bg_home_morning_1, R.drawable.bg_home_morning_2),
            Pair(R.drawable.bg_home_day_1, R.drawable.bg_home_day_2),
            Pair(R.drawable.bg_home_evening_1, R.drawable.bg_home_evening_2),
            Pair(R.drawable.bg_home_night_1, R.drawable.bg_home_night_2)
        )

        val image = binding.homeImage

        val cal = Calendar.getInstance()
        // Hours map to slots: 4 to 7 is morning, 8 to 15 day, 16 to 18 evening, and 19 to 3 night;
        // 17:00 gives index 2.
        val index = when(cal.get(Calendar.HOUR_OF_DAY)){
            in 4..7 -> 0
            in 8..15 -> 1
            in 16..18 -> 2
            else -> 3
        }

        // A random 0 or 1 picks between the slot's two images: 1 takes the first and 0 the second.
        val val2 = (0..1).random()

        val res = if(val2 > 0) backgroundImages[index].first else backgroundImages[index].second
        image.setImageResource(res)
    }

    fun dpToPx(dp: Float): Float {
        // Uses the system display density, not this activity's resources; callers truncate with
        // toInt, so 45dp at density 2.625 becomes 118px.
        return dp * Resources.getSystem().displayMetrics.density
    }
}
