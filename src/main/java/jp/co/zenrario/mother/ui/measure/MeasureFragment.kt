/*
 * Shows a pager of measure pages with a tab strip and an options menu cut down to reload and
 * notice. Tab titles and pages both come from MeasurePageType. The view binding exists only from
 * onCreateView until onDestroyView.
 */
package jp.co.zenrario.mother.ui.measure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentMeasureBinding

@AndroidEntryPoint
class MeasureFragment : Hilt_MeasureFragment() {
    private var _binding: FragmentMeasureBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeasureBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main_menu, menu)

        // show only the reload and notice items
        val visibleMenuItems = listOf(R.id.action_reload, R.id.action_notice)
        menu.children.forEach {
            it.isVisible = visibleMenuItems.contains(it.itemId)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both own items return false, so the selection is reported as not consumed. Other ids go
        // to the superclass.
        return when (item.itemId) {
            R.id.action_reload -> {
                false
            }
            R.id.action_notice -> {
                false
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MeasurePageAdapter(this)
        binding.pager.adapter = adapter
        // The mediator makes one tab per adapter page. Position indexes MeasurePageType.values()
        // in the same order the adapter uses, so each title matches its page.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            // assign title to Tab
            tab.text = view.context.getString(MeasurePageType.values()[position].titleRes)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped because the fragment can outlive its view.
        _binding = null
    }
}
