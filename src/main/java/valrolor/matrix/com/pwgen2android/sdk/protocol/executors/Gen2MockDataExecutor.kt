/*
 * Switches a mock mode on the device with the given uid on or off. Both methods send an
 * EnableMockCommand through the inherited sendSingleCommandWithAck and differ only in its flag.
 * Each send carries a new Gen2DataInfo wrapping a default WatchDataInfo, and uses the GEN2_DTP
 * protocol with a power of 1f. ignoreElements drops the returned items, so callers see only
 * completion or the error of the send.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Completable

import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchDataInfo

class Gen2MockDataExecutor(communicator: Communicator) :
    Gen2ExecutorImpl(communicator) {
    fun enableMock(uid: String): Completable {
        return sendSingleCommandWithAck(
            EnableMockCommand(true),
            uid,
            Gen2DataInfo(
                dataInfo = DataInfo(
                    watchInfo = WatchDataInfo()
                )
            ),
            ProtocolType.GEN2_DTP,
            1f
        ).ignoreElements()
    }

    fun disableMock(uid: String): Completable {
        return sendSingleCommandWithAck(
            EnableMockCommand(false),
            uid,
            Gen2DataInfo(
                dataInfo = DataInfo(
                    watchInfo = WatchDataInfo()
                )
            ),
            ProtocolType.GEN2_DTP,
            1f
        ).ignoreElements()
    }
}
