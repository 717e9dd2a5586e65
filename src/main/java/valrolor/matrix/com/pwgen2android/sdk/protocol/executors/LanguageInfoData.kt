/*
 * Wraps a single Locale as an immutable value with data-class equality.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import java.util.Locale

data class LanguageInfoData(val locale: Locale)
