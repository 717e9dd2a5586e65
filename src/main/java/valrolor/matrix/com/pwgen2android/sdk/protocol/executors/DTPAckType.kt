/*
 * Fixed ACK byte sequences for a good packet and for a CRC-invalid packet, each built once by
 * mapToBytes.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

internal sealed class DTPAckType(val value: ByteArray) {
	object AckGood : DTPAckType("05000020008DEF02D2".mapToBytes())
	object AckCRCInvalid : DTPAckType("05000020011BDF05A5".mapToBytes())
}
