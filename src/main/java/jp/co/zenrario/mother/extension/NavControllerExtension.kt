package jp.co.zenrario.mother.extension

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates like [NavController.navigate], but an action that the current destination does not
 * know (a second tap, or a dialog that is already closing) is ignored instead of crashing.
 */
fun NavController.tryNavigate(@IdRes resId: Int) {
    try {
        navigate(resId)
    } catch (e: IllegalArgumentException) {
    }
}

fun NavController.tryNavigate(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
    }
}
