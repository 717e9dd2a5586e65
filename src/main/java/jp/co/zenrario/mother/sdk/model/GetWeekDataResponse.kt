/*
 * Implements GetDataResponse, narrowing records to WeekRecord, which the override requires to
 * subtype RecordData.
 */
package jp.co.zenrario.mother.sdk.model

data class GetWeekDataResponse(
    override val records: WeekRecord
): GetDataResponse
