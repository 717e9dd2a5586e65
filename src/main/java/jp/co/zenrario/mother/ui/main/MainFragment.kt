/*
 * Hosts the bottom-tab screen. A nested navigation host drives both the activity toolbar and the
 * bottom navigation bar, and the five tab destinations are top-level, so they show no up arrow. A
 * destination listener keeps the checked bar item in step with whichever tab is in the back stack.
 * While the view is at least started, the shared view model's send load state drives a progress
 * bar and keeps the screen on during loading.
 */
package jp.co.zenrario.mother.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController

import dagger.hilt.android.AndroidEntryPoint

import jp.co.zenrario.mother.MainActivity
import jp.co.zenrario.mother.MainViewModel
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentMainBinding
import jp.co.zenrario.mother.sdk.model.LoadState

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment :
    Hilt_MainFragment() {

    private var _binding: FragmentMainBinding? = null

    /**
     * This property is only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val activityViewModel: MainViewModel by activityViewModels()

    /**
     * Order matters: an element's index is passed to menu.getItem, so it must match the order of
     * the bottom navigation menu items.
     */
    private val tabDestinationIds =
        setOf(
            R.id.homeFragment,
            R.id.recordFragment,
            R.id.measureFragment,
            R.id.friendFragment,
            R.id.giftFragment,
        )

    /**
     * Looked up again on every access through the child fragment manager. The cast throws if that
     * container does not hold a NavHostFragment.
     */
    private val navController: NavController
        get() {
            val navHostFragment = childFragmentManager.findFragmentById(R.id.bottom_nav_host_fragment) as NavHostFragment
            return navHostFragment.navController
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)

        // Each listener is removed before it is added, so calling onCreateView again on the same
        // controller does not register duplicates. Both casts assume the host activity is
        // MainActivity.
        navController.apply {
            removeOnDestinationChangedListener((activity as MainActivity).destinationChangedListener)
            addOnDestinationChangedListener((activity as MainActivity).destinationChangedListener)
            removeOnDestinationChangedListener(destinationChangedListener)
            addOnDestinationChangedListener(destinationChangedListener)
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a destination navigates there. Any other item falls through
        // to the default handling.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topLevelDestinations = tabDestinationIds
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations).build()
        val actionbar = requireActivity().findViewById<Toolbar>(R.id.tool_bar)!!
        actionbar.setupWithNavController(navController, appBarConfiguration)
        (activity as AppCompatActivity).setSupportActionBar(actionbar);

        binding.bottomNavigation.setupWithNavController(navController)
        // The empty listener makes tapping the current tab do nothing.
        binding.bottomNavigation.setOnItemReselectedListener {
            // ignore re-selection
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so binding is only touched
            // while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    activityViewModel.sendLoadState
                        .collect { state ->
                            val loading = state is LoadState.Loading
                            // The bar stays visible on Success, showing 100, and is hidden for
                            // every other state.
                            binding.viewSendProgress.isVisible = loading || state is LoadState.Success
                            // Example: Loading with a null progress shows 0, Loading(40) shows 40,
                            // and the change is animated.
                            binding.progress.setProgress(
                                when (state) {
                                    is LoadState.Loading -> state.progress ?: 0
                                    is LoadState.Success -> 100
                                    else -> 0
                                },
                                true,
                            )
                            // The screen is kept on only while loading. Any other state clears the
                            // flag.
                            if (loading) {
                                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            } else {
                                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            }
                        }
                }
            }
        }
    }

    /**
     * Every tab id is checked against the whole back stack without stopping early, so the last
     * matching id in the set wins. If both homeFragment and measureFragment are stacked, item 2
     * gets checked.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { controller, _, _ ->
        var tabIndex = -1
        tabDestinationIds.forEachIndexed { index, id ->
            if (controller.currentBackStack.value.any { it.destination.id == id }) {
                tabIndex = index
            }
        }

        binding.bottomNavigation.menu.getItem(tabIndex).isChecked = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here so the fragment does not hold the destroyed view.
        _binding = null
    }
}
