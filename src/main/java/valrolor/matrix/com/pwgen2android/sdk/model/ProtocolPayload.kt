/*
 * Wraps the raw byte array carried by a protocol message.
 */
package valrolor.matrix.com.pwgen2android.sdk.model

data class ProtocolPayload(var data: ByteArray) {
}
