/*
 * Turns a list of friend timeline entries into rows, each with an image set from the entry's uid,
 * a description with the friend's name in bold, a long-form date and a button. The caller passes
 * two callbacks. isFriend decides for each row whether the button is shown, and onClickSup
 * receives that row's entry when the button is tapped. Rows are matched by uid plus created_at, so
 * a new list rebinds only the entries that were added or changed.
 */
package jp.co.zenrario.mother.ui.friend.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.ItemFriendTimelineBinding
import jp.co.zenrario.mother.extension.setUserImage
import jp.co.zenrario.mother.model.GetFriendsTopResponse

class FriendTimelineAdapter(
    private val isFriend: (GetFriendsTopResponse.Friend) -> Boolean,
    private val onClickSup: (GetFriendsTopResponse.Friend) -> Unit
) : ListAdapter<GetFriendsTopResponse.Friend, FriendTimelineAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(
        val binding: ItemFriendTimelineBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemFriendTimelineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            icon.setUserImage(item.uid)
            // Show the friend's name in bold inside the description text
            description.text = holder.binding.description.context.getString(
                R.string.friend_timeline_list_description, item.name
            ).let {
                // Finds the first case-sensitive occurrence of the name in the formatted text, or
                // null when it is absent (indexOf gives -1), so no bold is applied. For example,
                // name "ab" in "xx ab yy" gives index 3 and the range 3 to 5.
                val boldSpanRange = it.indexOf(item.name, startIndex = 0, ignoreCase = false).takeIf { index ->
                    index >= 0
                }?.let { index ->
                    index to (index + item.name.length)
                }
                SpannableString.valueOf(it).apply {
                    if (boldSpanRange != null) {
                        // The end of the range is exclusive, so index plus length covers exactly
                        // the name's characters.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            boldSpanRange.first,
                            boldSpanRange.second,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // A null created_at sets the text to null, which leaves the date blank. The format
            // uses the device's default locale.
            date.text = item.created_at?.let { DateFormat.getDateInstance(DateFormat.LONG).format(it) }
            // Visibility is set both ways on every bind because a recycled holder keeps whatever
            // state its previous row gave it.
            supButton.visibility = if (isFriend(item)) View.VISIBLE else View.GONE
            // The listener is replaced on every bind so that it captures this row's entry, not the
            // entry of an earlier row that used the same holder.
            supButton.setOnClickListener {
                onClickSup(item)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetFriendsTopResponse.Friend>() {
            override fun areItemsTheSame(
                oldItem: GetFriendsTopResponse.Friend,
                newItem: GetFriendsTopResponse.Friend
            ): Boolean = oldItem.uid == newItem.uid && oldItem.created_at == newItem.created_at

            override fun areContentsTheSame(
                oldItem: GetFriendsTopResponse.Friend,
                newItem: GetFriendsTopResponse.Friend
            ): Boolean = oldItem == newItem
        }
    }
}
