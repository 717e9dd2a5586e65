/*
 * Passes the link screen's Google Fit permission check, request and revocation straight to
 * MotherRepository, holding no state of its own. The fragment supplies the Context or Fragment
 * each call needs.
 */
package jp.co.zenrario.mother.ui.my.link

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.MotherRepository

@HiltViewModel
class LinkViewModel @Inject constructor(
    private val repository: MotherRepository
) : ViewModel() {

    fun hasGoogleFitnessPermissions(context: Context): Boolean =
        repository.hasGoogleFitnessPermissions(context)

    /**
     * The return type is inferred from the repository call, and the request code is passed through
     * unchanged for the caller to match later.
     */
    fun requestGoogleFitnessPermissions(fragment: Fragment, requestCode: Int) =
        repository.requestGoogleFitnessPermissions(fragment, requestCode)

    /**
     * Returns the repository's Task, so the caller attaches its own completion listener.
     */
    fun revokeGoogleFitnessPermissions(fragment: Fragment): Task<Void> =
        repository.revokeGoogleFitnessPermissions(fragment)
}
