package jp.co.zenrario.mother.ui.measure

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MeasurePageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = MeasurePageType.values().size
    override fun createFragment(position: Int): Fragment {
        // A new page fragment of the enum constant, in declaration order.
        return MeasurePageType.values()[position].fragment()
    }
}
