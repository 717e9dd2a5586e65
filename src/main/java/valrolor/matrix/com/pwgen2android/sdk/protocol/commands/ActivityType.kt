/*
 * Defines a closed set of singleton activity kinds, each holding an integer type code. The listed
 * kinds use 0 to 10, and UNKNOWN uses 255.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

sealed class ActivityType(val type: Int) {

    object STATIONARY : ActivityType(0)
    object WALKING : ActivityType(1)
    object RUNNING : ActivityType(2)
    object JOGGING : ActivityType(3)
    object BIKING : ActivityType(4)
    object DRIVING : ActivityType(5)
    object ACTIVITY_INDOOR_WALKING : ActivityType(6)
    object ACTIVITY_INDOOR_RUNNING : ActivityType(7)
    object ACTIVITY_INDOOR_JOGGING : ActivityType(8)
    object ACTIVITY_INDOOR_BIKING : ActivityType(9)
    object ACTIVITY_HIIT : ActivityType(10)
    object UNKNOWN : ActivityType(255)
}
