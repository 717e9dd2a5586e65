/*
 * Sealed set of sign-in states; only SignIn holds data, and its hasDevice is false for null or
 * empty ids.
 */
package jp.co.zenrario.mother.sdk.model

sealed class SignInState {
    object None : SignInState()
    object NoSignIn : SignInState()
    data class SignIn(internal val deviceId: String?): SignInState() {
        val hasDevice: Boolean get() = !deviceId.isNullOrEmpty()
    }
    object Expired : SignInState()
}
