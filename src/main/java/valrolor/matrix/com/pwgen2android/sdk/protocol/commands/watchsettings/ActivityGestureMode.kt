/*
 * Sealed singletons give the gesture setting's off and on states their bytes.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

/**
 * Activity Gesture Mode
 */
sealed class ActivityGestureMode(val value: Byte) {
    object OFF : ActivityGestureMode(0)
    object ON : ActivityGestureMode(1)
}
