package jp.co.zenrario.mother.sdk.model

/**
 * The token pair that signin and refreshToken answer with.
 */
data class SigninResponse(val accessToken: String, val refreshToken: String)
