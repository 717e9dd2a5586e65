/*
 * Declares a command that only passes Gen2StartPairingCommandId to Gen2AbstractCommand.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

class Gen2StartPairingCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2StartPairingCommandId)
