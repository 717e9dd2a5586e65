/*
 * Shows the details of one gift. The views are filled once from the view model's gift, and two
 * view model flows keep the submit button's enabled state and label current. The binding exists
 * only between onCreateView and onDestroyView, and the flows are collected only while the view is
 * at least STARTED. Links in the three HTML text fields open a web dialog, and the submit button
 * opens the purchase dialog for the same gift.
 */
package jp.co.zenrario.mother.ui.gift.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentGiftDetailBinding
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.util.MutableLinkMovementMethod
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GiftDetailFragment : Hilt_GiftDetailFragment() {
    private val viewModel: GiftDetailViewModel by viewModels()

    private var _binding: FragmentGiftDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so touch views only while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGiftDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // cannot pop the stack twice across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            findNavController().popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it starts again, so binding is never read after onDestroyView.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.enableButton.collect {
                        binding.submit.isEnabled = it
                    }
                }
                launch {
                    viewModel.buttonTitleRes
                        .collect {
                            // The flow emits string resource ids, which are resolved to text here.
                            binding.submit.text = getString(it)
                        }
                }
            }
        }

        Glide.with(view.context)
            .asBitmap()
            .apply(RequestOptions().fitCenter())
            .load(viewModel.gift.imageUrl)
            .into(binding.image)
        binding.company.text = viewModel.gift.companyName
        binding.title.text = viewModel.gift.title
        binding.energy.text = viewModel.gift.requiredEnergy.formatComma()
        // Donation gifts hide the limit row here and the how-to row below.
        binding.limitContainer.isVisible = !viewModel.gift.isDonation
        // A null end date sets null text, which leaves the field empty instead of failing.
        binding.limitValue.text = viewModel.gift.issue_end_at?.let {
            val formatter = SimpleDateFormat(view.context.getString(R.string.date_format))
            formatter.format(it)
        }
        // One instance is shared by the description, how-to and notes fields, so a link tapped in
        // any of them opens the web dialog with the tapped URI.
        val movementMethod = MutableLinkMovementMethod()
        movementMethod.setOnUrlClickListener(object : MutableLinkMovementMethod.OnUrlClickListener {
            override fun onUrlClick(widget: TextView, uri: String) {
                findNavController().tryNavigate(
                    GiftDetailFragmentDirections.actionGlobalWebDialogFragment(
                        "", uri
                    )
                )
            }
        })
        binding.description.movementMethod = movementMethod
        binding.description.text =
            HtmlCompat.fromHtml(viewModel.gift.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.howContainer.isGone = viewModel.gift.isDonation
        binding.howValue.movementMethod = movementMethod
        binding.howValue.text =
            viewModel.gift.howto?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        binding.notes.movementMethod = movementMethod
        binding.notes.text =
            HtmlCompat.fromHtml(viewModel.gift.warning, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.submit.setOnClickListener {
            // The whole gift object is passed as the navigation argument, so the purchase dialog
            // works on the same data shown here.
            val action = GiftDetailFragmentDirections.actionGiftDetailFragmentToGiftPurchaseDialogFragment(
                viewModel.gift
            )
            findNavController().tryNavigate(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the old view
        // hierarchy.
        _binding = null
    }
}
