/*
 * Sealed singletons pair each activity with a fixed byte from 0 through 10. The start and
 * default-activity commands send that byte as their whole payload.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.activity

/**
 * Each subclass is an object, so there is exactly one instance per byte.
 */
sealed class DefaultActivityID(val value:Byte) {
    object NotSupported1 : DefaultActivityID(0)
    object NotSupported2 : DefaultActivityID(1)
    object NotSupported3 : DefaultActivityID(2)
    object NotSupported4 : DefaultActivityID(3)
    object NotSupported5 : DefaultActivityID(4)
    object NotSupported6 : DefaultActivityID(5)
    object IndoorWalk : DefaultActivityID(6)
    object IndoorRun : DefaultActivityID(7)
    object NotSupported8 : DefaultActivityID(8)
    object NotSupported9 : DefaultActivityID(9)
    object HIIT : DefaultActivityID(10)
}
