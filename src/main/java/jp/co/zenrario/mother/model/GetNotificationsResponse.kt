/*
 * Holds one response with two lists, user notifications and info items. Both kinds extend the
 * sealed Notice, so code can handle them together through their shared creation time.
 */
package jp.co.zenrario.mother.model

import java.util.Date

data class GetNotificationsResponse(
        val notifications: List<Notice.Notification>,
        val info: List<Notice.Info>
) {
    sealed class Notice {
        /**
         * Each subclass overrides this, so a mixed list of Notice can be sorted by creation time
         * without checking types.
         */
        abstract val created_at: Date

        data class Notification(
                val from_user_id: String?,
                val from_user_name: String?,
                val type: Type,
                override val created_at: Date,
                val checked_at: Date?): Notice() {
            enum class Type {
                FRIEND_REQUEST,
                GIFT,
            }
        }
        data class Info(
                val title: String,
                val description: String?,
                val banner_url: String?,
                override val created_at: Date,
                val from: Date,
                val to: Date,
                val contents_url: String
        ): Notice()
    }
}
