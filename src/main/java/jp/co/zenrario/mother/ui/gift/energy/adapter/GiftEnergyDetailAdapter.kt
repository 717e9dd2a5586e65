/*
 * Binds UserEnergy values into the gift energy header layout: the available amount, the expiring
 * amount and, when present, the expiry date and time. As a ListAdapter it receives its data
 * through submitList, and DIFF_CALLBACK decides which rows are rebound. Every position uses the
 * same layout and holder type.
 */
package jp.co.zenrario.mother.ui.gift.energy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.HeaderGiftEnergyBinding
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.model.firestore.UserEnergy

/**
 * ユーザーのエナジー詳細のRecyclerView用のAdapterクラス
 */
class GiftEnergyDetailAdapter : ListAdapter<UserEnergy, GiftEnergyDetailAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(val binding: HeaderGiftEnergyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HeaderGiftEnergyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            currentAvailableAmount.text = item.currentAvailableAmount.formatComma()
            expiringAmount.text = item.expiringAmount.formatComma()
            // Visibility is set in both branches because holders are reused, so a holder that once
            // showed an expiry must be hidden again when expiringAt is null.
            item.expiringAt?.let {
                // The long date and time style follows the device locale, and the result is
                // inserted into the gift_energy_expiring_at string resource.
                expiringAt.text = expiringAt.context.getString(
                    R.string.gift_energy_expiring_at,
                    DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(it)
                )
                expiringAt.visibility = View.VISIBLE
            } ?: run {
                expiringAt.visibility = View.GONE
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same type, so one ViewHolder kind serves the whole list.
        return R.layout.header_gift_list
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserEnergy>() {
            override fun areItemsTheSame(oldItem: UserEnergy, newItem: UserEnergy): Boolean {
                // Any two items count as the same item, so a changed UserEnergy is treated as an
                // update of the existing row and is rebound only when areContentsTheSame finds it
                // unequal.
                return true
            }

            override fun areContentsTheSame(oldItem: UserEnergy, newItem: UserEnergy): Boolean {
                return oldItem == newItem
            }
        }
    }
}
