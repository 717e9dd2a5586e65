/*
 * Holds one alert's fields for a gen2 watch notification; every field has a default, so callers
 * set only what they need.
 */
package valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.gen2

import valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.ANCSConstants

data class Gen2AlertsData(
        val categoryId: ANCSConstants.CategoryID = ANCSConstants.CategoryID.CATEGORY_ID_SOCIAL,
        var uid: Short = 0,
        val eventId: ANCSConstants.EventID = ANCSConstants.EventID.EVENT_ID_NOTIFICATION_ADDED,
        val eventFlags: ANCSConstants.EventFlag = ANCSConstants.EventFlag.EVENT_FLAG_IMPORTANT,
        val categoryCount: Byte  = 5,
        val title: String = "",
        val subTitle: String  = "",
        val message: String  = "",
        val titleLength: Int =title.length,
        val subtitleLength: Int = subTitle.length,
        val msgLength: Int = message.length,
        val postTime: Long = 0,
        val notificationTime: Long = 0
)
