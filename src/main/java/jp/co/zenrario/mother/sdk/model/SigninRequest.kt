/*
 * Pairs an API key with a uid for a sign-in request.
 */
package jp.co.zenrario.mother.sdk.model

data class SigninRequest(val apiKey: String, val uid: String)
