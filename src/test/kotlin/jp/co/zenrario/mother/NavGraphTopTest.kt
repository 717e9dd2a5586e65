/*
 * Checks nav_graph_top by driving a bare NavController with stub navigators, then reading the back
 * stack and the argument bundles after each global action. JUnit builds a new test instance for
 * each test, so each test's controller starts at the graph's start destination. The navigators
 * only create destinations, so navigating records back-stack entries without creating any
 * Fragment. Arguments are read back through the generated Args classes, which check names, types
 * and defaults the way a screen reads them.
 */
package jp.co.zenrario.mother

import android.app.Application
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import jp.co.zenrario.mother.sdk.model.UserGoal
import jp.co.zenrario.mother.ui.main.MainFragmentArgs
import jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalFragmentArgs
import jp.co.zenrario.mother.ui.signin.SignInTopFragmentArgs
import jp.co.zenrario.mother.ui.web.WebFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The routing of MainViewModel rests on nav_graph_top: its global actions must reach their
 * screens with the arguments that the screens' Args read. Fragments themselves are not created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavGraphTopTest {

    /**
     * The "fragment" and "dialog" navigators must both be registered before setGraph, because each
     * destination in the graph is inflated by the navigator named by its tag; each one here
     * creates a plain NavDestination.
     */
    private class StubNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }

    private val navController = NavController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator("fragment", StubNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", StubNavigator("dialog"))
        setGraph(R.navigation.nav_graph_top)
    }

    /**
     * Throws if the back stack is empty, so a missing navigation fails the test instead of passing
     * unnoticed.
     */
    private val current get() = navController.currentBackStackEntry!!

    @Test
    fun screenStatesReplaceTheBackStack() {
        navController.navigate(NavGraphTopDirections.actionGlobalSignInTopFragment())
        assertEquals(R.id.signInTopFragment, current.destination.id)
        // No previous entry means the action popped the whole stack, start destination included,
        // before adding sign-in.
        assertNull(navController.previousBackStackEntry)
        assertEquals("#0A0A0A", SignInTopFragmentArgs.fromBundle(current.arguments!!).statusBarColor)

        navController.navigate(NavGraphTopDirections.actionGlobalMainFragment())
        assertEquals(R.id.mainFragment, current.destination.id)
        assertNull(navController.previousBackStackEntry)
        // The action is called with no arguments, so this true comes from a default declared in
        // the graph.
        assertEquals(true, MainFragmentArgs.fromBundle(current.arguments!!).showUserIcon)
    }

    @Test
    fun registrationStepStacksUpAndReceivesTheGoal() {
        navController.navigate(NavGraphTopDirections.actionGlobalEmailVerifyFragment())
        val goal = UserGoal(2_000_000, 8000, 420)
        navController.navigate(NavGraphTopDirections.actionGlobalRegisterUserGoalFragment(goal))

        assertEquals(R.id.registerUserGoalFragment, current.destination.id)
        // Unlike the screen-state actions, this one keeps the email-verify entry beneath the new
        // screen.
        assertEquals(R.id.emailVerifyFragment, navController.previousBackStackEntry!!.destination.id)
        assertEquals(goal, RegisterUserGoalFragmentArgs.fromBundle(current.arguments!!).goal)
    }

    @Test
    fun webPageGetsTitleAndUrlInCallerOrder() {
        // Title comes first and URL second; swapping them would still compile, since both are
        // strings.
        navController.navigate(NavGraphTopDirections.actionGlobalWebFragment("利用規約", "http://127.0.0.1/terms"))

        val args = WebFragmentArgs.fromBundle(current.arguments!!)
        assertEquals("利用規約", args.title)
        assertEquals("http://127.0.0.1/terms", args.url)
    }
}
