/*
 * Orders FiveMinuetsData entries by startTime through compareValues, so sorting with it lists the
 * earliest first.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.FiveMinuetsData

class SleepDetailsLambda2Comparator<T> : Comparator<FiveMinuetsData> {
    override fun compare(a: FiveMinuetsData, b: FiveMinuetsData): Int = compareValues(a.startTime, b.startTime)
}
