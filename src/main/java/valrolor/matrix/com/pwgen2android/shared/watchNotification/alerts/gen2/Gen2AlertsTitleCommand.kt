/*
 * Wraps the alert title text as content sent under the title command ID.
 */
package valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.gen2

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2AlertsTitleCommand(title: String): Gen2AlertsContentCommand(title, Gen2CommandIDs.Gen2AlertsTitleCommandId) {
}
