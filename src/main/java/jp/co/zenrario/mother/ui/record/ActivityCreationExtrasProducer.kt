/*
 * Supplies ViewModel creation extras for a fragment: the given producer's result when it is
 * non-null, otherwise the host activity's defaults.
 */
package jp.co.zenrario.mother.ui.record

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (Function0<CreationExtras?>)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
