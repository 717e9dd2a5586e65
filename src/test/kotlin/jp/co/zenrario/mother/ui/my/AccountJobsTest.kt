package jp.co.zenrario.mother.ui.my

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.Mother
import jp.co.zenrario.mother.sdk.initialize
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.my.account.DeleteAccountViewModel
import jp.co.zenrario.mother.ui.my.account.EditAccountViewModel
import jp.co.zenrario.mother.ui.my.account.email.EditEmailViewModel
import jp.co.zenrario.mother.ui.social.SocialStage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.health.HealthServer

/** Jobs 46 and 47 through the account view models and MotherRepository against the Auth and app-server stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {
    private val stage = SocialStage()
    private val health = HealthServer.start()
    private val repository = MotherRepository(stage.api, stage.preferences, stage.auth,
        Mother.initialize(stage.context, "api-key", health.baseUrl), FirebaseFirestore.getInstance())

    @After
    fun tearDown() = stage.close()

    private fun <T> LoadState<T>.finished() = takeIf { it is LoadState.Success || it is LoadState.Error }

    @Test
    fun changeEmailThenDeleteTheAccountAndSignUpAgain() {
        stage.signIn("old@example.com")
        assertEquals(stage.email("old@example.com"), EditAccountViewModel(repository).email)

        val edit = EditEmailViewModel(repository)
        edit.onChangedEmail(stage.email("new@example.com"))
        stage.idle()
        edit.updateEmail()
        assertTrue(stage.await { edit.editState.value.finished() } is LoadState.Success)
        assertEquals(stage.email("new@example.com"), stage.auth.currentUser!!.email)

        val delete = DeleteAccountViewModel(repository)
        delete.delete()
        assertTrue(stage.await { delete.loadState.value.finished() } is LoadState.Success)
        assertNull(stage.auth.currentUser)
        assertTrue(stage.auth.createUserWithEmailAndPassword(stage.email("new@example.com"), SocialStage.PASSWORD).isSuccessful)
    }
}
