/*
 * Returns the repository's first sign-in state, or null if the flow completes empty.
 */
package jp.co.zenrario.mother.sdk

import jp.co.zenrario.mother.sdk.model.SignInState
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun MotherImpl.firstSignInState(): SignInState? =
    repository.signInState.firstOrNull()
