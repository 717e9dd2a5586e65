package valrolor.matrix.com.pwgen2android.sdk.protocol

/**
 * Classic DTP on the DTP service, for watches without the OTA service.
 */
internal class DTPProtocol : ProtocolImpl(SimpleProtocolParser())
