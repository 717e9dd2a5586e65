/*
 * Renders a completion header in one of two layouts, chosen per item: a donation layout when
 * gift.isDonation is true, otherwise a gift layout. getItemViewType maps the item to view type 1
 * or 0. onCreateViewHolder inflates the matching binding into a subtype of the sealed ViewHolder,
 * and onBindViewHolder dispatches on that subtype. Both layouts load the gift image with Glide,
 * show the remaining energy with comma formatting, and have a share button that hands the whole
 * item to onClickShare. The gift layout also shows a bold expiry date, the response URL and a
 * button that copies that URL to the clipboard.
 */
package jp.co.zenrario.mother.ui.gift.complete

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.HeaderDonationCompleteBinding
import jp.co.zenrario.mother.databinding.HeaderGiftCompleteBinding
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.model.Gift
import jp.co.zenrario.mother.model.PurchaseGiftResponse

class GiftCompleteHeaderAdapter(
    private val onClickShare: ((Item) -> Unit)
) : ListAdapter<GiftCompleteHeaderAdapter.Item, GiftCompleteHeaderAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows keep their identity by gift.id. Content is compared by data class equality over
         * response, gift and energy, so a change in energy alone rebinds the same row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            /** 前回と内容が同じかどうか */
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem == newItem
            /** 前回と同じデータか */
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem.gift.id == newItem.gift.id
        }
    }

    /**
     * Bundles what one header row needs. response is only read by the gift layout, which binds
     * nothing when it is null.
     */
    data class Item(
        val response: PurchaseGiftResponse?,
        val gift: Gift,
        val energy: Int,
    )

    /**
     * 1 selects the donation layout and 0 the gift layout. onCreateViewHolder must test the same
     * values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).gift.isDonation) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any viewType other than 1 falls through to the gift layout.
        if (viewType == 1) {
            val binding = HeaderDonationCompleteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder.DonationViewHolder(binding)
        }
        val binding = HeaderGiftCompleteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder.GiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is ViewHolder.DonationViewHolder -> {
                val context = holder.binding.root.context
                Glide.with(context).asBitmap()
                    .apply(RequestOptions().fitCenter())
                    .load(item.gift.imageUrl)
                    .into(holder.binding.image)

                // Donation rows have no response to read, so only the image, energy, share message
                // and share button are set.
                holder.binding.energy.text = context.getString(R.string.gift_complete_remaining_energy, item.energy.formatComma())

                holder.binding.shareMessage.text = context.getString(R.string.gift_complete_share_message, item.gift.companyName)

                holder.binding.shareButton.setOnClickListener {
                    onClickShare(item)
                }
            }

            is ViewHolder.GiftViewHolder -> {

                // Without a response there is no expiry date or URL. Returning here skips all of
                // this row's image, text and listener setup for this bind.
                val response = item.response ?: return

                val context: Context = holder.binding.root.context
                Glide.with(context).asBitmap()
                    .apply(RequestOptions().fitCenter())
                    .load(item.gift.imageUrl)
                    .into(holder.binding.image)

                val builder = SpannableStringBuilder()
                builder.append(context.getString(R.string.gift_complete_gift_limit_text_1))
                // The pattern comes from a string resource. SimpleDateFormat built this way uses
                // the default locale and is created fresh on each bind.
                val date = SimpleDateFormat(context.getString(R.string.date_format)).format(response.issue_end_at)
                builder.append(date)
                // The span covers only the date, starting at builder.length - date.length. For
                // example, with a 5-character prefix and a 10-character date the bold range is 5
                // to 15. The second text, appended afterwards, stays plain because the span is
                // exclusive at its end.
                builder.setSpan(StyleSpan(Typeface.BOLD), builder.length - date.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(context.getString(R.string.gift_complete_gift_limit_text_2))

                holder.binding.limitValue.text = builder

                holder.binding.url.text = response.url

                holder.binding.copyButton.setOnClickListener {
                    // getSystemService may return null, hence the safe call below. The snackbar is
                    // shown either way.
                    val clipboard = context.getSystemService(ClipboardManager::class.java)
                    // The label only describes the clip; the copied text is response.url.
                    val clip = ClipData.newPlainText("MOTHER Gift URL", response.url)
                    clipboard?.setPrimaryClip(clip)

                    Snackbar.make(holder.binding.root, R.string.copy_success_text, Snackbar.LENGTH_SHORT).show()
                }

                holder.binding.energy.text = context.getString(R.string.gift_complete_remaining_energy, item.energy.formatComma())

                // Like the copy listener, this captures the item from the current bind and is
                // replaced when the holder is rebound.
                holder.binding.shareButton.setOnClickListener {
                    onClickShare(item)
                }

            }
        }
    }

    /**
     * Being sealed lets the when in onBindViewHolder cover both subtypes without an else branch.
     */
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class DonationViewHolder(val binding: HeaderDonationCompleteBinding):
            ViewHolder(binding.root)

        class GiftViewHolder(val binding: HeaderGiftCompleteBinding):
            ViewHolder(binding.root)

    }
}
