/*
 * Reports the latest firmware version, whether an update is required, and an optional URL.
 */
package jp.co.zenrario.mother.sdk.model

data class FwVersionResponse(
    val latestFwVersion: String,
    val updateRequired: Boolean,
    val url: String?)
