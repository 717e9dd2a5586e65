/*
 * Holds two Int amounts and an expiringAt Date that may be null.
 */
package jp.co.zenrario.mother.model.firestore

import java.util.Date

data class UserEnergy(
    val currentAvailableAmount: Int,
    val expiringAmount: Int,
    val expiringAt: Date?
)
