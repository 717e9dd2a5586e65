/*
 * Wraps a list of History entries, each with an id, title, Int amount, creation Date and a
 * DONATION or GIFT type.
 */
package jp.co.zenrario.mother.model.firestore

import java.util.Date

data class UserEnergyHistories(
    val histories: List<History>
) {
    data class History(
        val id: String,
        val type: Type,
        val title: String,
        val amount: Int,
        val created_at: Date
    ) {
        enum class Type {
            DONATION,
            GIFT
        }
    }
}
