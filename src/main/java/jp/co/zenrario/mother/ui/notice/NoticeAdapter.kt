/*
 * Shows a list of notices in a RecyclerView, where each row is either an Info entry with an
 * optional banner image that can be tapped, or a Notification about a friend request or gift from
 * another user. ListAdapter keeps the current list and uses DIFF_CALLBACK to work out row changes
 * when a new list is submitted. onBindViewHolder sets the icon, badge, arrow, listener and
 * clickability in both branches, because a recycled holder still carries whatever the previous
 * item left on it.
 */
package jp.co.zenrario.mother.ui.notice

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.ItemNoticeBinding
import jp.co.zenrario.mother.extension.setUserImage
import jp.co.zenrario.mother.model.GetNotificationsResponse

/**
 * onClick is wired only for Info rows; Notification rows get no listener.
 */
class NoticeAdapter(
    private val onClick: (info: GetNotificationsResponse.Notice.Info) -> Unit
) : ListAdapter<GetNotificationsResponse.Notice, NoticeAdapter.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context

        when (item) {
            is GetNotificationsResponse.Notice.Info -> {
                item.banner_url?.let { url ->
                    Glide.with(context).asBitmap().apply(RequestOptions().centerCrop()).load(url).into(holder.binding.icon)
                } ?: kotlin.run {
                    // Clearing cancels any banner request still pending on this recycled view, so
                    // an older load cannot finish later and replace the fallback icon.
                    Glide.with(context).clear(holder.binding.icon)
                    holder.binding.icon.setImageResource(R.mipmap.ic_launcher)
                }
                holder.binding.title.text = item.title
                holder.binding.newBadge.visibility = GONE
                holder.binding.right.visibility = VISIBLE
                holder.binding.root.setOnClickListener {
                    onClick(item)
                }
                holder.binding.root.isClickable = true
            }
            is GetNotificationsResponse.Notice.Notification -> {
                if (item.from_user_id != null) {
                    holder.binding.icon.setUserImage(item.from_user_id)
                } else {
                    holder.binding.icon.setImageResource(R.mipmap.ic_launcher)
                }
                // This when is used as a value, so it must cover every Type; adding a new type
                // will not compile until a label branch is added here.
                val type = when (item.type) {
                    GetNotificationsResponse.Notice.Notification.Type.FRIEND_REQUEST -> context.getString(R.string.notice_list_type_friend_request)
                    GetNotificationsResponse.Notice.Notification.Type.GIFT -> context.getString(R.string.notice_list_type_gift)
                }
                holder.binding.title.text = context.getString(R.string.notice_list_content, item.from_user_name, type)
                // Unchecked notifications show the "new" badge
                holder.binding.newBadge.visibility = if (item.checked_at == null) VISIBLE else GONE
                holder.binding.right.visibility = GONE
                // Android's setOnClickListener makes the view clickable even when given null, so
                // isClickable must be set to false after it.
                holder.binding.root.setOnClickListener(null)
                holder.binding.root.isClickable = false
            }
        }

        // The pattern comes from resources and a new formatter is built on each bind; both kinds
        // of notice show created_at.
        holder.binding.date.text = SimpleDateFormat(context.getString(R.string.date_format)).format(item.created_at)
    }

    class ViewHolder(val binding: ItemNoticeBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetNotificationsResponse.Notice>() {
            // Items are identified by their creation time
            override fun areItemsTheSame(
                oldItem: GetNotificationsResponse.Notice,
                newItem: GetNotificationsResponse.Notice
            ): Boolean {
                // An Info and a Notification with equal created_at count as the same row, and
                // areContentsTheSame then decides whether it is rebound.
                return oldItem.created_at == newItem.created_at
            }

            override fun areContentsTheSame(
                oldItem: GetNotificationsResponse.Notice,
                newItem: GetNotificationsResponse.Notice
            ): Boolean {
                // Uses the notices' equals; when it returns false, the row is bound again.
                return oldItem == newItem
            }
        }
    }
}
