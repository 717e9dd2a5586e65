/*
 * Groups Gen2 alert data with title, subtitle and message strings into one value that has
 * data-class equality and copy.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.gen2.Gen2AlertsData

data class AlertsInfo(
        val gen2AlertsData: Gen2AlertsData,
        val title: String,
        val subtitle: String,
        val message: String
)
