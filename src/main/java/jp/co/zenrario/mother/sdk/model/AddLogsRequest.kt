/*
 * Bundles a list of string-keyed maps with a device identifier and timezone string.
 */
package jp.co.zenrario.mother.sdk.model

data class AddLogsRequest(
    val param: List<Map<String, Any>>,
    val deviceId: String,
    val timezone: String
)
