/*
 * Maps the integer header codes 0 to 7 onto a closed set of singleton header kinds, each carrying
 * its numeric id and a display name. typeOf turns a raw code into its kind. isPause and isResume
 * each group a manual variant with its automatic counterpart.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

sealed class ActivityHeaderTypes(val headerTypeId: Int, val name: String) {
    object HeaderStartLog : ActivityHeaderTypes(0, "HeaderStartLog")
    object HeaderEndLog : ActivityHeaderTypes(1, "HeaderEndLog")
    object HeaderPauseLog : ActivityHeaderTypes(2, "HeaderPauseLog")
    object HeaderResumeLog : ActivityHeaderTypes(3, "HeaderResumeLog")
    object HeaderAutoPauseLog : ActivityHeaderTypes(4, "HeaderAutoPauseLog")
    object HeaderAutoResumeLog : ActivityHeaderTypes(5, "HeaderAutoResumeLog")
    object HeaderGPSLostLog : ActivityHeaderTypes(6, "HeaderGPSLostLog")
    object HeaderGPSFoundLog : ActivityHeaderTypes(7, "HeaderGPSFoundLog")

    val isPause get() = this == HeaderPauseLog || this == HeaderAutoPauseLog
    val isResume get() = this == HeaderResumeLog || this == HeaderAutoResumeLog

    companion object {
        /**
         * Returns null for any code outside 0 to 7, so callers must handle unknown headers. For
         * example, typeOf(4) gives HeaderAutoPauseLog, whose isPause is true.
         */
        fun typeOf(type: Int): ActivityHeaderTypes? {
            return when (type) {
                0 -> HeaderStartLog
                1 -> HeaderEndLog
                2 -> HeaderPauseLog
                3 -> HeaderResumeLog
                4 -> HeaderAutoPauseLog
                5 -> HeaderAutoResumeLog
                6 -> HeaderGPSLostLog
                7 -> HeaderGPSFoundLog
                else -> null
            }

        }
    }
}
