/*
 * Combines the write and read sides into one logger contract.
 */
package valrolor.matrix.com.pwgen2android.shared.logger

interface SDKPWLogger: SDKPWLoggerInput, SDKPWLoggerOutput
