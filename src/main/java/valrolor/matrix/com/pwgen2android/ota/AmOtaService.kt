package valrolor.matrix.com.pwgen2android.ota

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import java.util.zip.CRC32

/**
 * Firmware update over the OTA service.
 *
 * Frames to the watch: `length (u16 LE) | command u8 | data | CRC32 of data (u32 LE)`, length
 * counting data and CRC. Commands: 1 header (image length u32 LE, image CRC32 u32 LE), 2 data (up to
 * [PACKET_SIZE] bytes of the image, in order), 3 verify, 4 reset. The watch answers each frame with
 * `01 00 | command | status`, status 0 meaning done; after the reset answer it restarts.
 */
class AmOtaService {

    private var otaCommunicator: OTACommunicator? = null
    private var transfer: Disposable? = null

    fun registerToOTA(communicator: OTACommunicator) {
        otaCommunicator = communicator
    }

    fun amOtaStart(input: InputStream, communicator: OTACommunicator, callback: AmotaCallback, deviceName: String) {
        val image = input.readBytes()
        val header = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(image.size).putInt(crc32(image).toInt()).array()
        val packets = image.toList().chunked(PACKET_SIZE).map { it.toByteArray() }
        callback.connectingToDevice()
        transfer = Completable.fromAction { callback.otaProcessStarted() }
            .andThen(step(communicator, deviceName, CMD_HEADER, header))
            .doOnComplete { callback.otaStarted() }
            .andThen(Observable.range(0, packets.size).concatMapCompletable { index ->
                step(communicator, deviceName, CMD_DATA, packets[index])
                    .doOnComplete { callback.progressUpdate((index + 1) * 100 / packets.size) }
            })
            .doOnComplete { callback.sendFwDataState(true) }
            .andThen(step(communicator, deviceName, CMD_VERIFY, ByteArray(0))
                .doOnComplete { callback.sendVerifyState(true) }
                .doOnError { callback.sendVerifyState(false) })
            .andThen(step(communicator, deviceName, CMD_RESET, ByteArray(0)))
            .subscribeOn(Schedulers.io())
            .subscribe({ callback.otaSuccess() }, { callback.otaFailed(it.message ?: it.toString()) })
    }

    fun amOtaStop() {
        transfer?.dispose()
        transfer = null
    }

    fun dispose() {
        amOtaStop()
        otaCommunicator = null
    }

    /**
     * Writes one frame and waits for its answer; a status other than 0 fails.
     */
    private fun step(communicator: OTACommunicator, deviceName: String, command: Int, data: ByteArray): Completable =
        Observable.merge(
            communicator.receivedData().filter { it.size >= 4 && it[2].toInt() == command }.take(1),
            Completable.fromAction { communicator.sendMessage(deviceName, frame(command, data)) }.toObservable()
        )
            .firstOrError()
            .timeout(ANSWER_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .flatMapCompletable { answer ->
                if (answer[3].toInt() == 0) Completable.complete()
                else Completable.error(IllegalStateException("OTA command $command failed with status ${answer[3]}"))
            }

    companion object {
        const val CMD_HEADER = 1
        const val CMD_DATA = 2
        const val CMD_VERIFY = 3
        const val CMD_RESET = 4
        const val PACKET_SIZE = 512
        private const val ANSWER_TIMEOUT_SECONDS = 10L

        fun frame(command: Int, data: ByteArray): ByteArray =
            ByteBuffer.allocate(data.size + 7).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((data.size + 4).toShort())
                .put(command.toByte())
                .put(data)
                .putInt(crc32(data).toInt())
                .array()

        private fun crc32(bytes: ByteArray): Long = CRC32().apply { update(bytes) }.value
    }
}
