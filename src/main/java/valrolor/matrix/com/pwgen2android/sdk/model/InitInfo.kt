/*
 * Flags whether initialisation has finished; it defaults to not finished.
 */
package valrolor.matrix.com.pwgen2android.sdk.model

data class InitInfo(val isInitCompleted: Boolean = false)
