/*
 * Day, week and month replies share this contract to expose their records uniformly.
 */
package jp.co.zenrario.mother.sdk.model

interface GetDataResponse {
    val records: RecordData
}
