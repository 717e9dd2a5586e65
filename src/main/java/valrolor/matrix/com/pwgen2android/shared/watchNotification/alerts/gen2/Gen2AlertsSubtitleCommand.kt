/*
 * Wraps the alert subtitle text as content sent under the subtitle command ID.
 */
package valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.gen2

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2AlertsSubtitleCommand(subTitle: String): Gen2AlertsContentCommand(subTitle, Gen2CommandIDs.Gen2AlertsSubtitleCommandId) {
}
