/*
 * Wraps a single non-null device identifier string for a request.
 */
package jp.co.zenrario.mother.sdk.model

data class DeviceIdRequest(
    val deviceId: String,
)
