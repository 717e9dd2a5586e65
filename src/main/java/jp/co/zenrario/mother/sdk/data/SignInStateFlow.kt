/*
 * Adapts a preferences flow into a SignInState flow: each collect call subscribes to upstream
 * through a new SignInStateCollector, which yields one state per snapshot.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import jp.co.zenrario.mother.sdk.model.SignInState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignInStateFlow(private val upstream: Flow<Preferences>) : Flow<SignInState> {
    override suspend fun collect(collector: FlowCollector<SignInState>) {
        upstream.collect(SignInStateCollector(collector))
    }
}
