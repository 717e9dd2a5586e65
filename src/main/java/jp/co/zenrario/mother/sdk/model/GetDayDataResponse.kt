/*
 * Implements GetDataResponse, narrowing records to DayRecord, which the override requires to
 * subtype RecordData.
 */
package jp.co.zenrario.mother.sdk.model

data class GetDayDataResponse(
    override val records: DayRecord,
): GetDataResponse
