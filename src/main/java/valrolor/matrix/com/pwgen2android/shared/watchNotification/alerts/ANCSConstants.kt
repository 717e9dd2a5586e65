package valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts

/**
 * Values of Apple's Notification Center Service (ANCS) that a notification to the watch carries.
 */
object ANCSConstants {
    enum class CategoryID(val value: Byte) {
        CATEGORY_ID_SOCIAL(4)
    }

    enum class EventID(val value: Byte) {
        EVENT_ID_NOTIFICATION_ADDED(0)
    }

    /**
     * Bit flags: EventFlagImportant is 1 << 1.
     */
    enum class EventFlag(val value: Byte) {
        EVENT_FLAG_IMPORTANT(2)
    }
}
