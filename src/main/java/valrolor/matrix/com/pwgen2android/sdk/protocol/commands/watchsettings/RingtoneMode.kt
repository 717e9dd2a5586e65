package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

/**
 * Ringtone repeat choices, coded 0 for Single up to 2 for Triple.
 */
sealed class RingtoneMode(val mode: Byte) {
    object Single: RingtoneMode(0)
    object Double: RingtoneMode(1)
    object Triple: RingtoneMode(2)
}
