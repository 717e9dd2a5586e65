/*
 * Derives a SignInState from each preferences snapshot and forwards it to the wrapped collector.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import jp.co.zenrario.mother.sdk.model.SignInState
import kotlinx.coroutines.flow.FlowCollector

class SignInStateCollector(
    private val collector: FlowCollector<SignInState>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val signInState = value.get(MotherPreferences.ACCESS_TOKEN).let {
            // The checks run in order, so a null or empty ACCESS_TOKEN gives NoSignIn even when
            // the expired flag is set. A missing flag counts as not expired. SignIn carries
            // DEVICE_ID, which may be null.
            when {
                it.isNullOrEmpty() -> {
                    SignInState.NoSignIn
                }
                value.get(MotherPreferences.REFRESH_TOKEN_EXPIRED) == true -> {
                    SignInState.Expired
                }
                else -> {
                    SignInState.SignIn(value.get(MotherPreferences.DEVICE_ID))
                }
            }
        }
        collector.emit(signInState)
    }
}
