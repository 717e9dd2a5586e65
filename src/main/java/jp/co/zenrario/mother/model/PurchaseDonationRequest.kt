/*
 * Carries the amount for a donation purchase request.
 */
package jp.co.zenrario.mother.model

data class PurchaseDonationRequest(
        val amount: Int
)
