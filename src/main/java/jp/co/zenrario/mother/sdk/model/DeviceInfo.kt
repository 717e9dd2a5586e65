/*
 * Pairs a device identifier with its firmware version, both non-null strings.
 */
package jp.co.zenrario.mother.sdk.model

data class DeviceInfo(
    val id: String,
    val fwVersion: String,
)
