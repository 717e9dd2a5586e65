/*
 * Drives a full-screen dialog where the user enters a device colour code by tapping six colour
 * buttons, with the entered sequence shown as eight small dots. Taps go to
 * DeviceRegisterViewModel, and the fragment observes that view model's flows for the entered
 * colours, reset-button visibility, pairing progress and the final result. While a pairing runs, a
 * progress dialog sits on top of this one. On success, this dialog leaves the back stack and a
 * fragment result is published. Below SDK 31, each resume also checks that location services are
 * enabled.
 */
package jp.co.zenrario.mother.ui.register.device

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogDeviceRegisterInputColorBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.InputColorCode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceRegisterInputColorDialogFragment : Hilt_DeviceRegisterInputColorDialogFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated and onResume, so both of those can
     * read it.
     */
    lateinit var binding: DialogDeviceRegisterInputColorBinding

    /**
     * Scoped to this fragment, so the entered colours survive configuration changes but not
     * removal of the dialog.
     */
    internal val viewModel by viewModels<DeviceRegisterViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog is null when the fragment is not shown as a dialog, and the safe calls then
        // skip the animation.
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's inflater rather than the one passed in, so the dialog theme
        // from getTheme is not applied through this inflater.
        binding = DialogDeviceRegisterInputColorBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the prompt comes back after the user returns from settings with
        // location still off.
        if (Build.VERSION.SDK_INT < 31) {
            if (!LocationManagerCompat.isLocationEnabled(requireContext().getSystemService(LocationManager::class.java))) {
                // The prompt cannot be cancelled, so OK is the only way out, and it both closes
                // this dialog and opens settings.
                MaterialAlertDialogBuilder(binding.root.context)
                    .setTitle(R.string.device_register_manual_turn_on_location_title)
                    .setMessage(R.string.device_register_manual_turn_on_location_message)
                    .setPositiveButton(R.string.dialog_button_ok) { _, _ ->
                        dismiss()
                        // The settings screen is started through the activity because this
                        // fragment has just been dismissed.
                        val i = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        requireActivity().startActivity(i)
                    }
                    .setCancelable(false)
                    .show()
            }
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // 閉じるボタン
            toolBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // カラーボタン
            setSelectView(selectColor1, InputColorCode.RED)
            // Each button is painted in the colour it submits, so what the user sees matches what
            // the view model receives.
            setSelectView(selectColor2, InputColorCode.YELLOW)
            setSelectView(selectColor3, InputColorCode.GREEN)
            setSelectView(selectColor4, InputColorCode.CYAN)
            setSelectView(selectColor5, InputColorCode.BLUE)
            setSelectView(selectColor6, InputColorCode.PURPLE)

            // ミニ丸表示
            lifecycleScope.launch {
                // The collectors stop when the view drops below STARTED and restart from scratch
                // when it returns.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each flow gets its own coroutine because collect suspends until the flow
                    // ends and would block the collectors after it.
                    launch {
                        viewModel.inputColors.collect { colors ->
                            setBackground(inputColor1, colors.getOrNull(0))
                            setBackground(inputColor2, colors.getOrNull(1))
                            setBackground(inputColor3, colors.getOrNull(2))
                            setBackground(inputColor4, colors.getOrNull(3))
                            setBackground(inputColor5, colors.getOrNull(4))
                            setBackground(inputColor6, colors.getOrNull(5))
                            setBackground(inputColor7, colors.getOrNull(6))
                            setBackground(inputColor8, colors.getOrNull(7))
                        }
                    }

                    launch {
                        viewModel.isVisibleResetButton.collect {
                            resetButton.visibility = when (it) {
                                true -> View.VISIBLE
                                // INVISIBLE rather than GONE keeps the button's space, so the
                                // layout does not shift when it appears.
                                false -> View.INVISIBLE
                            }
                        }
                    }

                    // ペアリング中
                    launch {
                        viewModel.isPairing.collect {
                            when (it) {
                                true -> {
                                    // Opens the progress dialog above this one; dismissProgress
                                    // later pops back down to this fragment.
                                    findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                                }

                                false -> {
                                    dismissProgress()
                                }
                            }
                        }
                    }

                    launch {
                        viewModel.isSuccess.collect {
                            when (it) {
                                true -> {
                                    // Pops this dialog itself off the back stack (inclusive), then
                                    // publishes result true under "requestKey" for whoever
                                    // listens.
                                    findNavController().popBackStack(R.id.deviceRegisterInputColorDialogFragment, true)
                                    setFragmentResult("requestKey", bundleOf("result" to true))
                                }
                                false -> {
                                    // On failure the dialog stays open with the entered colours,
                                    // and OK only closes the alert.
                                    MaterialAlertDialogBuilder(binding.root.context)
                                        .setTitle(R.string.device_register_manual_error_title)
                                        .setMessage(R.string.device_register_manual_error_message)
                                        .setPositiveButton(R.string.dialog_button_ok) { _, _ ->
                                            // 何もしない
                                        }
                                        .show()
                                }
                                // Null means no result yet, so the initial value shows nothing.
                                null -> {
                                    // 何もしない
                                }
                            }
                        }
                    }
                }
            }
            // リセットボタン
            resetButton.setOnClickListener {
                viewModel.resetColors()
            }

            // ヘルプ
            helpButton.apply {
                setOnClickListener() {

                    // Both the page title and the URL come from string resources, so the help
                    // target changes without code edits.
                    val direction = DeviceRegisterInputColorDialogFragmentDirections.actionGlobalWebFragment(
                        this@DeviceRegisterInputColorDialogFragment.getString(R.string.my_page_help_title),
                        this@DeviceRegisterInputColorDialogFragment.getString(R.string.device_register_manual_help_url),
                    )
                    findNavController().tryNavigate(direction)
                }
            }

            // 説明文中の紫色の部分を色付き・太字で強調する
            val purpleTitle = getString(R.string.device_register_manual_description_purple)
            // indexOf gives -1 when the phrase is absent, so the text then stays plain; any match,
            // including one at position 0, is styled.
            val index = description.text.indexOf(purpleTitle).takeIf { it >= 0 }
            index?.let {
                // For example, a phrase of length 3 found at index 4 gives end 7, and the spans
                // cover characters 4 to 6.
                val end = index + purpleTitle.length
                val spannableString = SpannableString.valueOf(binding.description.text)
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the purple, bold
                // style.
                spannableString.setSpan(ForegroundColorSpan(binding.root.context.getColor(InputColorCode.PURPLE.getColorRes())), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.description.text = spannableString
            }
        }
    }

    internal fun dismissProgress() {
        // Non-inclusive, so anything stacked above this dialog, such as the progress dialog, is
        // removed while this dialog stays.
        findNavController().popBackStack(R.id.deviceRegisterInputColorDialogFragment, false)
    }

    private fun setSelectView(view: View, inputColorCode: InputColorCode) {
        // Paints the button before wiring the click, so every selector shows its colour from the
        // start.
        setBackground(view, inputColorCode)

        view.setOnClickListener {
            viewModel.onClick(inputColorCode)
        }
    }

    /**
     * Null marks an empty slot and gets the ring drawable; any colour gets a filled oval built
     * from its colour resource.
     */
    internal fun setBackground(view: View, inputColorCode: InputColorCode?) {
        val drawable = when (inputColorCode) {
            null -> {
                ContextCompat.getDrawable(view.context, R.drawable.bg_input_color_ring)
            }
            else -> {
                GradientDrawable().apply {
                    setColor(view.context.getColor(inputColorCode.getColorRes()))
                    shape = GradientDrawable.OVAL
                }
            }
        }
        view.background = drawable
    }

    /**
     * The when has no else, so it covers every InputColorCode and null; null maps to transparent,
     * though setBackground never passes null here.
     */
    private fun InputColorCode?.getColorRes(): Int {
        return when (this) {
            InputColorCode.RED -> {
                R.color.mother_red
            }
            InputColorCode.GREEN -> {
                R.color.mother_green
            }
            InputColorCode.YELLOW -> {
                R.color.mother_yellow
            }
            InputColorCode.BLUE -> {
                R.color.mother_blue
            }
            InputColorCode.CYAN -> {
                R.color.mother_cyan
            }
            InputColorCode.PURPLE -> {
                R.color.mother_purple
            }
            null -> {
                android.R.color.transparent
            }
        }
    }

    /**
     * Gives the dialog the full-screen style, which works with the window animation set in
     * onActivityCreated.
     */
    override fun getTheme() = R.style.Theme_Mother_FullScreenDialog
}
