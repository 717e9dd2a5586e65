/*
 * Shows one row per ActivityGoal constant in a RecyclerView, pairing each with that type's entry
 * from the ActivityGoals map held in the adapter. setActivity swaps in a new map and rebinds every
 * row. onBindViewHolder takes the constant at the row's position, sets its image, title and a
 * button that passes the constant to the callback, then formats the goal by its value type. Rows
 * whose type has no entry stop after the button.
 */
package jp.co.zenrario.mother.ui.measure.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.ItemMeasureActivityBinding
import jp.co.zenrario.mother.extension.toFormatComma
import jp.co.zenrario.mother.extension.toKcal
import jp.co.zenrario.mother.extension.toTime
import jp.co.zenrario.mother.sdk.model.ActivityGoals

class MeasureActivityPageAdapter(
    private val onCLickSetGoal: (ActivityGoal) -> Unit
) : RecyclerView.Adapter<MeasureActivityPageAdapter.ViewHolder>() {
    /**
     * Starts with an empty map, so rows show no goal until setActivity is called.
     */
    private var activityGoals = ActivityGoals(mapOf())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMeasureActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row position is the enum ordinal, and getItemCount returns the constant count, so the
        // index stays in range.
        val type = ActivityGoal.values()[position]
        holder.binding.image.setImageDrawable(ContextCompat.getDrawable(holder.binding.image.context, type.imageRes))
        holder.binding.title.text = holder.binding.title.context.getString(type.titleRes)
        holder.binding.updateGoalButton.setOnClickListener {
            onCLickSetGoal.invoke(type)
        }
        // A type without a goal shows no goal value yet.
        val activityGoal = ActivityGoalValue.from(activityGoals.goals[type.type] ?: return)
        holder.binding.goalLabel.text = holder.binding.goalLabel.context.getString(activityGoal.valueType.titleRes)
        val context = holder.binding.root.context
        holder.binding.goalValue.text = when (activityGoal.valueType) {
            ActivityGoalValueType.Calories -> {
                activityGoal.value.toKcal(context.getString(R.string.unit_kcal))
            }
            // The stored value is divided by 60 before toTime formats it with the hour and minute
            // units, so 5400 gives 90.
            ActivityGoalValueType.Time -> {
                (activityGoal.value!!/60).toTime(
                    context.getString(R.string.unit_hour_local),
                    context.getString(R.string.unit_minuets_locale)
                )
            }
            ActivityGoalValueType.Steps -> {
                activityGoal.value.toFormatComma(context.getString(R.string.unit_step))
            }
        }
    }

    /**
     * The row count is fixed by the enum and does not depend on how many goals the map holds.
     */
    override fun getItemCount(): Int = ActivityGoal.values().size

    class ViewHolder(val binding: ItemMeasureActivityBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Every row reads the goals, so all rows are rebound.
     */
    fun setActivity(goals: ActivityGoals) {
        activityGoals = goals
        notifyDataSetChanged()
    }

}
