package valrolor.matrix.com.pwgen2android.sdk.protocol.commands;

import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolMessageType;

/**
 * Something the phone writes to the watch: the bytes to send, the kind of message they go out as,
 * and how a reply updates the transfer's DataInfo (by default it does not).
 */
public interface Command {
    byte[] getSendingData();

    default ProtocolMessageType getCommandType() {
        return ProtocolMessageType.COMMAND;
    }

    default DataInfo parseReceivedData(byte[] dataToParse, DataInfo dataInfo) {
        return dataInfo;
    }

    default String printCommandId() {
        return getClass().getSimpleName();
    }
}
