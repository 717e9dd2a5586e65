/*
 * Carries the sender and message text for a gift purchase request.
 */
package jp.co.zenrario.mother.model

data class PurchaseGiftRequest(
        val from: String,
        val message: String
)
