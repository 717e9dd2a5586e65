/*
 * Shows a three-page swipeable onboarding for device registration, then navigates to the
 * colour-input step. The page-change callback, the next button and the back-press callback each
 * read pager.currentItem and move one page at a time. The last index triggers forward navigation,
 * and index zero triggers leaving the screen. A boolean result under "requestKey" can show a
 * success snackbar. The binding exists only between onCreateView and onDestroyView.
 */
package jp.co.zenrario.mother.ui.register.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentDeviceRegisterOnBoardingBinding
import jp.co.zenrario.mother.extension.tryNavigate

@AndroidEntryPoint
class DeviceRegisterOnBoardingFragment : Hilt_DeviceRegisterOnBoardingFragment() {

    private var _binding: FragmentDeviceRegisterOnBoardingBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceRegisterOnBoardingBinding.inflate(inflater, container, false)
        // Each pair holds the message string first and the drawable second. The adapter relies on
        // this order, and the button logic relies on lastIndex, which is 2 here.
        val pages = listOf(
            Pair(R.string.device_register_on_boarding_1, R.drawable.bg_register_device_on_boarding_1),
            Pair(R.string.device_register_on_boarding_2, R.drawable.bg_register_device_on_boarding_2),
            Pair(R.string.device_register_on_boarding_3, R.drawable.bg_register_device_on_boarding_3),
        )
        binding.pager.adapter = DeviceRegisterOnBoardingPagerAdapter(requireActivity(), pages)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pager.setCurrentItem(position)
                // With three pages, position 2 shows the start-connect label and positions 0 and 1
                // show the next label.
                binding.nextButton.text = getString(
                    if (position == pages.lastIndex) R.string.device_register_on_boarding_start_connect
                    else R.string.device_register_on_boarding_next_button
                )
            }
        })
        // The configuration lambda leaves each tab untouched, so the tab layout only shows one
        // marker per page that follows the pager.
        TabLayoutMediator(binding.indicator, binding.pager) { _, _ -> }.attach()
        // On page 0, back pops this screen; on any later page, back steps one page earlier
        // instead.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.pager.currentItem == 0) {
                findNavController().popBackStack()
            } else {
                binding.pager.setCurrentItem(binding.pager.currentItem - 1)
            }
        }
        binding.nextButton.setOnClickListener {
            // The button navigates only from the last page; elsewhere it advances by one, which
            // fires onPageSelected to relabel it.
            if (binding.pager.currentItem == pages.lastIndex) {
                findNavController().tryNavigate(R.id.action_DeviceRegisterOnBoardingFragment_to_DeviceRegisterInputColorDialogFragment)
            } else {
                binding.pager.setCurrentItem(binding.pager.currentItem + 1)
            }
        }
        setFragmentResultListener("requestKey") { _, bundle ->
            val result = bundle.getBoolean("result")
            if (result) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.device_register_success),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
