/*
 * Wraps a single Int totalAmount in a data class with value equality.
 */
package jp.co.zenrario.mother.model.firestore

data class UserDayEnergy(
    val totalAmount: Int
)
