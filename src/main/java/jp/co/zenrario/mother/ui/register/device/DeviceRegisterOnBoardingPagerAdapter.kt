/*
 * Turns each pager position into a new page fragment built from the matching pair, so the page
 * count equals the list size; first becomes the message and second the image.
 */
package jp.co.zenrario.mother.ui.register.device

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DeviceRegisterOnBoardingPagerAdapter(
    fa: FragmentActivity,
    private val pages: List<Pair<Int, Int>> // Pair<Message, DrawableRes>
) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        return DeviceRegisterOnBoardingPagerFragment.newInstance(
            drawableRes = page.second,
            titleRes = page.first,
        )
    }
}
