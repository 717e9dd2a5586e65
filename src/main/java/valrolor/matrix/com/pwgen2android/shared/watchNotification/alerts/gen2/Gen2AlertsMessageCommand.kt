/*
 * Wraps the alert message text as content sent under the message command ID.
 */
package valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.gen2

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2AlertsMessageCommand(message: String): Gen2AlertsContentCommand(message, Gen2CommandIDs.Gen2AlertsMessageCommandId) {
}
