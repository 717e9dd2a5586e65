/*
 * Bundles raw payload bytes with the transport protocol and message kind. The protocol defaults to
 * BLE_DTP and the kind to UNKNOWN.
 */
package valrolor.matrix.com.pwgen2android.sdk.model

import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolMessageType
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType

/**
 * The payload and protocol are var, so they can be swapped after the message is built, but
 * messageType cannot.
 */
data class ProtocolMessage(
        var payload: ProtocolPayload,
        var type: ProtocolType = ProtocolType.BLE_DTP,
        val messageType: ProtocolMessageType = ProtocolMessageType.UNKNOWN
)
