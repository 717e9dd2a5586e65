/*
 * Command that ends an activity; it supplies only its ID and keeps the inherited payload.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.activity

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2EndActivityCommand: Gen2AbstractCommand(
    Gen2CommandIDs.EndActivityCommandID) {

}
