/*
 * Implements GetDataResponse, narrowing records to MonthRecord, which the override requires to
 * subtype RecordData.
 */
package jp.co.zenrario.mother.sdk.model

data class GetMonthDataResponse(
    override val records: MonthRecord,
): GetDataResponse
