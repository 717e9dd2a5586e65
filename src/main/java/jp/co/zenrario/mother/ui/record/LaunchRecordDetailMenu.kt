/*
 * Starts a coroutine in the receiver scope that updates the record menu. The caller returns
 * without waiting for that update.
 */
package jp.co.zenrario.mother.ui.record

import android.view.Menu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchRecordDetailMenu(fragment: RecordDetailFragment, menu: Menu) {
    launch {
        fragment.updateRecordMenu(menu)
    }
}
