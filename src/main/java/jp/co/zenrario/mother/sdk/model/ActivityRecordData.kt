package jp.co.zenrario.mother.sdk.model

/**
 * This interface encompasses all objects that can hold activity record data.
 */
interface ActivityRecordData
