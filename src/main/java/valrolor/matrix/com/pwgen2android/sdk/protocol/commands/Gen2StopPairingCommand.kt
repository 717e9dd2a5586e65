/*
 * Declares a command that only passes Gen2StopPairingCommandId to Gen2AbstractCommand.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

class Gen2StopPairingCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2StopPairingCommandId)
