/*
 * Maps locales to the watch's language byte and back; anything other than Japanese falls back to
 * English.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.util.Locale

/**
 * Languages the watch shows, with the code byte sent for each.
 */
sealed class SDKLanguageLocaleCommandValue(val locale: Locale, val value: Byte) {
    object English : SDKLanguageLocaleCommandValue(Locale.ENGLISH, 0)
    object Japanese : SDKLanguageLocaleCommandValue(Locale.JAPANESE, 1)

    companion object {
        /**
         * Only the language part is compared, so ja_JP gives 1 and fr_FR gives 0.
         */
        fun valueOf(locale: Locale): Byte =
            if (locale.language == Japanese.locale.language) Japanese.value else English.value

        fun localeOf(value: Byte): Locale = if (value == Japanese.value) Japanese.locale else English.locale
    }
}
