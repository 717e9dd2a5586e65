/*
 * Shows one gift or donation in a full-screen dialog, lets the user set a count (donations) or a
 * name and message (gifts), and submits the purchase through GiftPurchaseViewModel. Energy
 * amounts, button state, button title and the count label come from view-model flows, while the
 * text fields write edits back into viewModel.name and viewModel.message. Submitting collects a
 * LoadState flow: Loading opens a global progress dialog, and the other states first pop the back
 * stack down to this fragment. Then an error shows an alert, and success opens the completion
 * screen with the gift, the response and the entered name.
 */
package jp.co.zenrario.mother.ui.gift.purchase

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import java.text.SimpleDateFormat
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogGiftPurchaseBinding
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.model.PurchaseGiftResponse
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class GiftPurchaseDialogFragment : Hilt_GiftPurchaseDialogFragment() {

    private lateinit var binding: DialogGiftPurchaseBinding

    private val viewModel: GiftPurchaseViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, so the safe calls skip the animation instead of throwing.
        dialog.window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without a parent and kept in the lateinit field, which
        // onViewCreated and dismissProgress rely on; the toolbar's navigation icon closes the
        // dialog by popping the navigation back stack.
        binding = DialogGiftPurchaseBinding.inflate(requireActivity().layoutInflater)
        binding.toolBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle cancels these collectors when the view falls below STARTED and
        // restarts them on the next start, so the binding is only touched while visible; each flow
        // gets its own child launch because collect suspends and would otherwise block the
        // collectors after it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.energy.onEach {
                        binding.availableEnergy.text = it.formatComma()
                    }.collect()
                }
                launch {
                    viewModel.requiredEnergy.onEach {
                        binding.energy.text = it.formatComma()
                    }.collect()
                }
                launch {
                    viewModel.enableButton.onEach {
                        binding.submit.isEnabled = it
                    }.collect()
                }
                launch {
                    viewModel.buttonTitleRes.onEach {
                        binding.submit.text = getString(it)
                    }.collect()
                }
                launch {
                    // A null label clears the text; a pair such as (2, 10) fills the two format
                    // arguments of gift_purchase_count in order.
                    viewModel.countLabel.onEach {
                        binding.count.text = it?.let { label ->
                            getString(R.string.gift_purchase_count, label.first, label.second)
                        }
                    }.collect()
                }
            }
        }

        binding.toolBar.title = getString(
            if (viewModel.gift.isDonation) {
                R.string.gift_purchase_title_donation
            } else {
                R.string.gift_purchase_title_gift
            }
        )

        Glide.with(view.context)
            .asBitmap()
            .apply(RequestOptions().fitCenter())
            .load(viewModel.gift.imageUrl)
            .into(binding.image)

        binding.title.text = viewModel.gift.title
        // Donations hide the limit and name/message inputs and show the count stepper, while gifts
        // get the reverse, using the same isDonation check as the title.
        binding.limitContainer.visibility = if (viewModel.gift.isDonation) View.GONE else View.VISIBLE
        // With no issue_end_at the limit text is set to null; otherwise the date is formatted with
        // the pattern held in the date_format resource.
        binding.limit.text = viewModel.gift.issue_end_at?.let { issueEndAt ->
            getString(
                R.string.gift_purchase_limit_text,
                SimpleDateFormat(
                    getString(R.string.date_format)
                ).format(issueEndAt)
            )
        }

        binding.countContainer.visibility = if (viewModel.gift.isDonation) View.VISIBLE else View.GONE
        // The buttons only send steps of +1 or -1; any bounds on the count are left to
        // changeCount.
        binding.plusButton.setOnClickListener {
            viewModel.changeCount(1)
        }
        binding.minusButton.setOnClickListener {
            viewModel.changeCount(-1)
        }

        binding.inputContainer.visibility = if (viewModel.gift.isDonation) View.GONE else View.VISIBLE
        binding.nameEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.name = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // The watcher is registered first, so this setText fires afterTextChanged and seeds
        // viewModel.name with the default name.
        binding.nameEditText.setText(viewModel.defaultName)

        binding.messageEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.message = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Nothing presets this field, so its current text is copied once to bring
        // viewModel.message in line with what the field already holds.
        viewModel.message = binding.messageEditText.text?.toString() ?: ""

        // Every click starts another collection in the view's lifecycle scope, and it runs until
        // the flow ends or the view is destroyed.
        binding.submit.setOnClickListener {
            viewModel.submit()
                .onEach { state ->
                    when (state) {
                        is LoadState.Error -> {
                            // The alert title is chosen in order: an HTTP error body containing
                            // INVALID_TERM, then an InvalidParameterException whose lines are
                            // parsed as ids (two lines give two strings joined by a newline), then
                            // the exception message or the generic error text.
                            dismissProgress()
                            MaterialAlertDialogBuilder(binding.root.context)
                                .setTitle(
                                    when {
                                        (state.e as? HttpException)?.response()?.errorBody()?.string().orEmpty().contains("INVALID_TERM".toRegex()) == true -> getString(R.string.gift_purchase_error_invalid_term)
                                        // the message holds string resource ids, one per line
                                        state.e is InvalidParameterException -> state.e.message.orEmpty().split(
                                            "\n"
                                        ).map { it.toInt() }
                                            .joinToString(separator = "\n") { getString(it) }
                                        else -> state.e.message ?: getString(R.string.gift_purchase_error)
                                    }
                                )
                                .setPositiveButton(R.string.dialog_button_ok) { _, _ ->
                                }
                                .show()
                        }
                        is LoadState.Loading -> {
                            // tryNavigate is used so that a navigation that cannot happen from the
                            // current destination is handled by that extension rather than here.
                            findNavController().tryNavigate(
                                R.id.action_global_progressDialogFragment
                            )
                        }
                        LoadState.None -> {
                            dismissProgress()
                        }
                        is LoadState.Success -> {
                            dismissProgress()
                            // If state.data is not a PurchaseGiftResponse, the cast yields null
                            // and null is passed to the completion screen.
                            val action =
                                GiftPurchaseDialogFragmentDirections.actionGiftPurchaseDialogFragmentToGiftCompleteDialogFragment(
                                    viewModel.gift,
                                    state.data as? PurchaseGiftResponse,
                                    viewModel.name
                                )
                            findNavController().tryNavigate(action)
                        }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun dismissProgress() {
        // Popping down to this fragment's own destination without removing it closes whatever sits
        // above it, such as the progress dialog, and leaves the purchase dialog open.
        val inclusive = false
        findNavController().popBackStack(R.id.giftPurchaseDialogFragment, inclusive)
    }

    override fun getTheme(): Int {
        // DialogFragment creates its dialog with this theme, which gives the full-screen
        // appearance.
        return R.style.Theme_Mother_FullScreenDialog
    }
}
