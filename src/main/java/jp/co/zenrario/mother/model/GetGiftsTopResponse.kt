/*
 * Carries two lists, gifts and donations, each item with a required_energy cost; gifts add usage
 * instructions and an issue end date, and donations add a yen amount.
 */
package jp.co.zenrario.mother.model

import java.util.Date

/**
 * ギフトトップ
 */
data class GetGiftsTopResponse(
    val gifts: List<Gift>,
    val donations: List<Donation>,
) {
    data class Gift(
        val id: String,
        val title: String,
        val company_name: String,
        val description: String,
        val howto: String,
        val warning: String,
        val required_energy: Int,
        val image_url: String,
        val issue_end_at: Date
    )

    /**
     * Unlike Gift, it has no howto or issue end date.
     */
    data class Donation(
        val id: String,
        val title: String,
        val company_name: String,
        val description: String,
        val warning: String,
        val required_energy: Int,
        val yen: Int,
        val image_url: String
    )
}
