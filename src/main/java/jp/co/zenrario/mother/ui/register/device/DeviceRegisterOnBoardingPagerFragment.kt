/*
 * Renders one onboarding page: an image plus a message whose first occurrence of a highlight
 * phrase is made bold and purple. newInstance stores both resource ids in the arguments bundle and
 * onCreateView reads them back, so pages must be created through newInstance or onCreateView
 * throws.
 */
package jp.co.zenrario.mother.ui.register.device

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentDeviceRegisterOnBoardingPagerBinding
import jp.co.zenrario.mother.extension.toSpannable

class DeviceRegisterOnBoardingPagerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bundle.getInt yields 0 for a missing key, so requireNotNull throws only when arguments
        // itself is null.
        val drawableRes = requireNotNull(arguments?.getInt(KEY_DRAWABLE_RES))
        val messageRes = requireNotNull(arguments?.getInt(KEY_MESSAGE))
        val binding = FragmentDeviceRegisterOnBoardingPagerBinding.inflate(inflater, container, false)
        binding.image.setImageResource(drawableRes)
        val message = getString(messageRes)
        binding.message.text = message.toSpannable().apply {
            val key = getString(R.string.device_register_on_boarding_purple)
            // indexOf finds only the first match; for example, a match at index 8 with a
            // 6-character key gives the range 8 to 14, end exclusive, for both spans.
            val start = message.indexOf(key)
            // Spans are set only when the phrase is found.
            if (start < 0) return@apply
            // EXCLUSIVE_EXCLUSIVE keeps the styling from spreading to text inserted at either edge
            // of the range.
            setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(binding.message.context, R.color.mother_purple)),
                start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return binding.root
    }

    companion object {
        private const val KEY_DRAWABLE_RES = "key_drawable_res"
        private const val KEY_MESSAGE = "key_message"

        fun newInstance(
            @DrawableRes drawableRes: Int,
            @StringRes titleRes: Int
        ): DeviceRegisterOnBoardingPagerFragment {
            return DeviceRegisterOnBoardingPagerFragment().apply {
                // titleRes is stored under KEY_MESSAGE and read back in onCreateView as the
                // message id.
                arguments = bundleOf(
                    KEY_DRAWABLE_RES to drawableRes,
                    KEY_MESSAGE to titleRes
                )
            }
        }
    }
}
