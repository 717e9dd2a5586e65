package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Command
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2ActivityDeltaLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2ActivityHeaderLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2Command
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.shared.logger.SDKLoggable
import valrolor.matrix.com.pwgen2android.shared.logger.debug

/**
 * Sends Gen2 commands and reads their answers; the subclasses chain them into pair and sync
 * transfers.
 *
 * One command (sendSingleCommandWithAck): the phone writes the command frame, the watch ACKs it and
 * sends its answer frame(s); 200 ms after each answer frame the phone writes its own ACK (again
 * whenever the watch sends a control packet). The command is done when the watch has ACKed it and
 * an answer frame ended with success. See Gen2AbstractCommand for the frames.
 */
open class Gen2ExecutorImpl(val communicator: Communicator) : SDKLoggable {

    val syncProgressChannel = SyncProgressChannel()

    /** Total power of each chain: ten steps of 0.1; 0.1+0.1+0.3+0.4+0.1 (twice); Ver3 sync with its location step. */
    val pairConfigPowers = 1f
    val pairConfigPowers2 = 1f
    val pairConfigPowers2Ver3 = 1f
    val syncConfigPowers2Ver3 = 1.05f

    private val protocolType = ProtocolType.GEN2_DTP

    fun observeProgress(): Observable<Int> = syncProgressChannel.observe().map(ProgressToPercent)

    /**
     * The Gen2 sync of protocol versions 1 and 2 (TransferDataFunction); the pair and Ver3
     * executors override it.
     */
    open fun transferData(uid: String, pairingConfig: PairingConfig, dataInfo: DataInfo = DataInfo(), power: Float = 1f): Observable<DataInfo> =
        Observable.just(dataInfo)
            .flatMap(TransferDataFunction(this, uid, dataInfo, power, Gen2DataInfo(dataInfo = dataInfo), pairingConfig))

    /**
     * Progress values with a null DataInfo, then (100, result).
     */
    fun transferDataWithProgress(uid: String, pairingConfig: PairingConfig, phasePower: Float = 1f): Observable<Pair<Int, DataInfo?>> =
        Observable.merge(
            observeProgress().map(ProgressToPair),
            transferData(uid, pairingConfig, power = phasePower).map(DataToProgressPair)
        )

    /**
     * Sends a plain command and waits for the reply it reads as finished.
     */
    fun sendAndWait(uid: String, command: Command, dataInfo: DataInfo = DataInfo(), power: Float = 0f, timeout: Int = ANSWER_TIMEOUT_SECONDS): Observable<DataInfo> =
        Observable.zip(
            communicator.messageOutput()
                .filter(CommandProtocolTypeFilter(protocolType))
                .map(ResponseParser(command, dataInfo))
                .filter(ParsingFinishedPredicate)
                .take(1),
            Observable.defer(SendCommandRequestCallable(this, command, protocolType, uid)),
            ResponseSelector
        )
            .timeout(timeout.toLong(), TimeUnit.SECONDS)
            .doOnNext { syncProgressChannel.add(power) }

    fun sendSingleCommandWithAck(
        command: Gen2Command,
        uid: String,
        dataInfo: Gen2DataInfo,
        protocolType: ProtocolType = this.protocolType,
        power: Float = 0f,
        timeoutMultiplier: Float = 1f,
        trackerName: String = command.printCommandId()
    ): Observable<Gen2DataInfo> = Observable.defer {
        val output = communicator.messageOutput()
        val resendRequests = output.filter(ResendProtocolTypeFilter(protocolType))
            .map(ResendPayloadExtractor)
            .filter { Gen2AbstractCommand.packetType(it) == Gen2AbstractCommand.PACKET_CONTROL }
        val answers = output.filter(CommandProtocolTypeFilter(protocolType))
            .map(CommandPayloadExtractor)
            .filter { Gen2AbstractCommand.packetType(it) == Gen2AbstractCommand.PACKET_DATA }
            .flatMapIterable { listOfNotNull(command.readResponse(it, dataInfo)) }
            .flatMap(AckErrorMapper)
            .flatMap(ReadWithAckMapper(this, uid, trackerName, resendRequests))
            .filter(SuccessAckFilter)
        val watchAck = output.filter(AckProtocolTypeFilter(protocolType))
            .map(AckPayloadExtractor)
            .filter(AckGoodFilter)
            .map(AckGoodMapper)
        val acknowledged = Observable.zip(
            watchAck,
            Observable.defer(SendCommandRequestCallable(this, command, protocolType, uid)),
            ResponseFlagSelector
        )
        Observable.zip(answers, acknowledged, AckDataInfoSelector)
            .take(1)
            .timeout((ANSWER_TIMEOUT_SECONDS * 1000 * timeoutMultiplier).toLong(), TimeUnit.MILLISECONDS)
            .doOnNext { syncProgressChannel.add(power) }
    }

    fun writeAck(uid: String, validCRC: Boolean, logTag: String): Observable<ByteArray> =
        Observable.defer(WriteAckCallable(this, validCRC, uid, protocolType))
            .doOnNext { debug("ACK for $logTag") }

    /**
     * Sends Gen2StopAmDTPCommand after a failed sync step, then fails with the step's error.
     */
    fun handleSyncError(uid: String, wrapper: Gen2DataInfo): Function<Throwable, Observable<Gen2DataInfo>> =
        SyncErrorRecovery(this, uid, wrapper)

    fun reformatDataLogs(info: Gen2DataInfo): Gen2DataInfo = info.reformatDataLogs()

    fun printStartLogs(logs: List<Gen2ActivityHeaderLog>) = logs.forEach { debug("Start log: $it") }

    fun printEndLogs(logs: List<Gen2ActivityHeaderLog>) = logs.forEach { debug("End log: $it") }

    fun printActivityDeltaLogs(logs: List<Gen2ActivityDeltaLog>) = logs.forEach { debug("Delta log: $it") }

    companion object {
        const val ANSWER_TIMEOUT_SECONDS = 15
    }
}

val Gen2ExecutorImpl.TAG: String
    get() = javaClass.simpleName
