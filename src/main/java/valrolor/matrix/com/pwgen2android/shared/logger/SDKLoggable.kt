/*
 * Marker type: any class implementing it gains the logcat logging extensions.
 */
package valrolor.matrix.com.pwgen2android.shared.logger

interface SDKLoggable
