package jp.co.zenrario.mother.ui.record

/**
 * daily and monthly type
 *
 */
enum class DateType {
    /**
     * With only two values, a when over DateType needs no else branch.
     */
    DAILY,
    MONTHLY,
}
