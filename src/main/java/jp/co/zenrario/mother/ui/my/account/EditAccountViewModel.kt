/*
 * Supplies the user's email to EditAccountFragment.
 */
package jp.co.zenrario.mother.ui.my.account

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.MotherRepository

@HiltViewModel
class EditAccountViewModel @Inject constructor(var motherRepository: MotherRepository) :
    ViewModel() {

    /**
     * Read once when the view model is built, not observed.
     */
    val email = motherRepository.getUserEmail()

}
