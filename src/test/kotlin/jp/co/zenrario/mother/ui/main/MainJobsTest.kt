package jp.co.zenrario.mother.ui.main

import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenrario.mother.AppJobsTest
import jp.co.zenrario.mother.R
import org.junit.Test
import org.junit.runner.RunWith

/** Issue 9's jobs from the app's start with a registered user and the stand-in watch. */
@RunWith(AndroidJUnit4::class)
class MainJobsTest : AppJobsTest() {
    override fun beforeLaunch() = registeredUser()

    @Test
    fun mainOpensOnHomeConnected() {
        goTo(R.id.mainFragment)
        println("TEXTS " + texts())
    }
}
