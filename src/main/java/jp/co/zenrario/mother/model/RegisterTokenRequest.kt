package jp.co.zenrario.mother.model

/**
 * The push (FCM) token of this device.
 */
data class RegisterTokenRequest(
    val token: String
)
