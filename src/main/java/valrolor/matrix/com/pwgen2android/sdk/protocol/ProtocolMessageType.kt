/*
 * Labels protocol messages: generic setting, response, command and acknowledgement kinds, plus
 * Gen2-specific requests and responses.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol

enum class ProtocolMessageType {
    SETTING,
    RESPONSE,
    COMMAND,
    ACK_MESSAGE,
    COMMAND_SUCCESS,
    UNKNOWN,
    GEN2_FIRMWARE_REQUEST,
    GEN2_SERIAL_REQUEST,
    GEN2_SETTINGS_REQUEST,
    GEN2_FIRMWARE_RESPONSE,
    GEN2_LICENCE_RESPONSE
}
