// Stand-in for the watch (a Bluetooth LE device; no hardware here). It advertises a pairing code,
// serves the GATT services the SDK expects (Gen2 DTP, OTA, Device Information, Heart Rate), answers
// each DTP command frame with its ACK and answer frame, holds a small state that a run sets (steps,
// calories, heart rate, skin temperature, battery, logs, goals, settings) and takes a firmware image,
// whose version it reports from its restart on.
// It reaches the app only through StandInBleClient, plugged in at CommunicatorImpl.bleClientFactory.
package stubs.watch

import com.polidea.rxandroidble2.RxBleClient
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.CRC32

/**
 * Writes are queued on one daemon thread and handled under the object's lock, where frames()
 * rebuilds whole frames from the written pieces. Each DTP data frame is answered with an ACK and
 * then an answer frame, and send() splits both into 20-byte notifications on PublishSubjects, so
 * anything sent while nothing subscribes is lost. A reset command (0x9309) sets dropAfterAck, so
 * the link drops once the phone acknowledges the answer, and drop() sets upAt, which
 * millisUntilUp() counts down. An update runs as OTA commands 1 to 4 (size and CRC header, image
 * chunks, verify, install), and the install sets firmwareVersion and drops the link 100 ms later.
 * Starting an activity (0x9310) records the counters, and stopping it (0x9315) turns their
 * differences into header and delta logs.
 */
class StandInWatch(
    val pairingCode: Short,
    val address: String = "C0:FF:EE:00:00:01",
    val protocolVersion: Int = 3
) {
    /** Live values (realtime records and heart-rate notifications). Calories in kcal, skin in °C. */
    @Volatile var steps = 0
    @Volatile var calories = 0
    @Volatile var distance = 0
    @Volatile var heartRate = 70
    @Volatile var skinTemperature = 33.0f
    @Volatile var battery = 80
    @Volatile var firmwareVersion = "1.0.0"

    /** Background log segments not yet cleaned by a sync. */
    val segments = mutableListOf<LogSegment>()

    /** What the phone wrote: user prefs and daily goals (9024 layout), goals and settings. */
    var userPrefsAndGoals = ByteArray(26)
    var dailyGoals = 0
    var activityGoals = ByteArray(84)
    var alarm: ByteArray? = null
    var timer: ByteArray? = null
    var lastReset: Int? = null
    var firmwareImage: ByteArray? = null
    var pairing = false

    /** The current or last activity (settings keys 27-31). */
    var activityType = 0
    private var activityStart = 0L
    private var activityBase = IntArray(3)
    private var activityResult = IntArray(4)
    private val headerLogs = mutableListOf<ByteArray>()
    private val deltaLogs = mutableListOf<ByteArray>()
    private var session = 0

    val client: RxBleClient = StandInBleClient(this)

    private val thread = Schedulers.from(Executors.newSingleThreadExecutor { Thread(it, "stand-in watch").apply { isDaemon = true } })
    private val notify = mapOf(DTP_TX to PublishSubject.create<ByteArray>(), OTA_TX to PublishSubject.create<ByteArray>())
    private val dropped = PublishSubject.create<Unit>()
    private val dtpIn = ByteArrayOutputStream()
    private val otaIn = ByteArrayOutputStream()
    private var dropAfterAck = false
    private var otaSize = 0
    private var otaCrc = 0L
    private val otaImage = ByteArrayOutputStream()

    class LogSegment(val startMillis: Long, val minutes: List<Minute>)

    /** One background log minute (see Gen2BackgroundLogCommand). Temperatures in 1/4 °C. */
    data class Minute(
        val state: Int, val walkingSteps: Int = 0, val runningSteps: Int = 0, val activeCalories: Int = 0,
        val bmrCalories: Int = 0, val distance: Int = 0, val pulse: Int = 0, val hrv: Int = 0,
        val skinTemp: Int = 0, val caseTemp: Int = 0, val thermalGen: Int = 0, val solarGen: Int = 0
    )

    fun advertisement(): ByteArray = byteArrayOf(protocolVersion.toByte(), pairingCode.toByte(), (pairingCode.toInt() shr 8).toByte())

    /** Milliseconds a restart takes; connecting waits until the watch is up again. */
    var restartMillis = 1500L
    @Volatile private var upAt = 0L

    fun drops(): Observable<Unit> = dropped

    /** Drops the link, as a restart does. */
    fun drop() {
        upAt = System.currentTimeMillis() + restartMillis
        dropped.onNext(Unit)
    }

    internal fun millisUntilUp(): Long = maxOf(0L, upAt - System.currentTimeMillis())

    internal fun notifications(characteristic: UUID): Observable<ByteArray> = when (characteristic) {
        HEART_RATE -> Observable.interval(0, 1, TimeUnit.SECONDS).map { byteArrayOf(0, heartRate.toByte()) }
        else -> notify[characteristic] ?: Observable.never()
    }

    @Synchronized
    internal fun read(characteristic: UUID): ByteArray = when (characteristic) {
        FIRMWARE -> firmwareVersion.toByteArray()
        REALTIME -> records(
            0x00 to steps, 0x10 to calories, 0x30 to distance, 0x42 to battery,
            0x50 to Math.round(skinTemperature * 4), 0x60 to heartRate
        )
        SETTINGS -> records(*settings().map { it.key to it.value }.toTypedArray())
        else -> ByteArray(0)
    }

    internal fun write(characteristic: UUID, data: ByteArray) {
        thread.scheduleDirect {
            synchronized(this) {
                when (characteristic) {
                    DTP_RX -> frames(dtpIn, data, 4).forEach { onDtpFrame(it) }
                    OTA_RX -> frames(otaIn, data, 3).forEach { onOtaFrame(it) }
                }
            }
        }
    }

    private fun settings(): Map<Int, Int> {
        val result = if (activityStart > 0) intArrayOf(
            ((System.currentTimeMillis() - activityStart) / 1000).toInt(),
            (calories - activityBase[0]) * 1000, steps - activityBase[1], distance - activityBase[2]
        ) else activityResult
        val prefs = ByteBuffer.wrap(userPrefsAndGoals)
        return mapOf(
            8 to prefs.getInt(10), 9 to prefs.getInt(14), 10 to prefs.getInt(18), 11 to prefs.getInt(22),
            27 to activityType, 28 to result[0], 29 to result[1], 30 to result[2], 31 to result[3]
        )
    }

    /** Realtime and settings records: 24-bit value little-endian, then the id. */
    private fun records(vararg values: Pair<Int, Int>): ByteArray = values.flatMap { (id, value) ->
        listOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), id.toByte())
    }.toByteArray()

    private fun onDtpFrame(frame: ByteArray) {
        val payload = frame.copyOfRange(4, frame.size - 4)
        val crcOk = crc(payload) == (ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN).getInt(frame.size - 4).toLong() and 0xFFFFFFFFL)
        when ((frame[3].toInt() and 0xF0) shr 4) {
            PACKET_ACK -> if (dropAfterAck) {
                dropAfterAck = false
                drop()
            }
            PACKET_DATA -> {
                send(DTP_TX, dtpFrame(PACKET_ACK, byteArrayOf(if (crcOk) 0 else 1)))
                if (!crcOk || payload.size < 2) return
                val id = ((payload[0].toInt() and 0xFF) shl 8) or (payload[1].toInt() and 0xFF)
                val (status, data) = answer(id, payload.copyOfRange(2, payload.size))
                val answer = ByteBuffer.allocate(4 + data.size).put(payload, 0, 2).putShort(status.toShort()).put(data).array()
                send(DTP_TX, dtpFrame(PACKET_DATA, answer))
            }
        }
    }

    /** Status (ResponseType code) and data of the answer to one command. */
    private fun answer(id: Int, body: ByteArray): Pair<Int, ByteArray> {
        val now = System.currentTimeMillis()
        val data: ByteArray = when (id) {
            0x9000 -> if (activityStart > 0) return 0xE423 to ByteArray(0) else ByteArray(0)
            0x9001, 0x9015, 0x930E, 0x930F, 0x9007, 0x9008 -> ByteArray(0)
            0x9010 -> ByteArray(0).also { pairing = true }
            0x9011 -> ByteArray(0).also { pairing = false }
            0x9122, 0x9124 -> userPrefsAndGoals
            0x9022, 0x9024 -> store(0, body.copyOf(26))
            0x9102 -> userPrefsAndGoals.copyOfRange(0, 9)
            0x9002 -> store(0, body)
            0x9012 -> store(2, body)
            0x9004 -> store(9, body)
            0x9103 -> userPrefsAndGoals.copyOfRange(10, 18)
            0x9003 -> store(10, body)
            0x9013 -> store(18, body)
            0x9115 -> headerLogs.filter { it[0].toInt() == 0 }.fold(ByteArray(0)) { all, log -> all + log }
            0x9125 -> headerLogs.filter { it[0].toInt() == 1 }.fold(ByteArray(0)) { all, log -> all + log }
            0x9105 -> deltaLogs.fold(ByteArray(0)) { all, log -> all + log }
            0x9005 -> ByteArray(0).also { headerLogs.clear(); deltaLogs.clear() }
            0x9006 -> ByteArray(0).also { segments.clear() }
            0x9126 -> ByteBuffer.allocate(6).putShort(headerLogs.size.toShort()).putShort(deltaLogs.size.toShort())
                .putShort(segments.sumOf { it.minutes.size }.toShort()).array()
            0x9107 -> ByteArray(segments.size) { 1 }
            0x9117 -> ByteBuffer.allocate(4 * segments.size).apply { segments.forEach { putInt((it.startMillis / 1000).toInt()) } }.array()
            0x9215 -> headerLogs.fold(ByteArray(0)) { all, log -> all + log }
            0x9205 -> deltaLogs.fold(ByteArray(0)) { all, log -> all + log }
            0x9106 -> backgroundLogs(body[0].toInt())
            0x9023 -> ByteArray(0).also { segments.clear(); headerLogs.clear(); deltaLogs.clear() }
            0x9310 -> {
                if (activityStart > 0) return 0xE423 to ByteArray(0)
                activityType = body[0].toInt()
                activityStart = now
                activityBase = intArrayOf(calories, steps, distance)
                ByteArray(0)
            }
            0x9315 -> {
                if (activityStart == 0L) return 0xE404 to ByteArray(0)
                activityResult = settings().let { intArrayOf(it.getValue(28), it.getValue(29), it.getValue(30), it.getValue(31)) }
                session++
                headerLogs += headerLog(0, activityStart / 1000, IntArray(3))
                headerLogs += headerLog(1, now / 1000, intArrayOf(activityResult[2], activityResult[3], activityResult[1]))
                deltaLogs += ByteBuffer.allocate(15).putShort(session.toShort()).putInt(activityResult[0])
                    .put(heartRate.toByte()).putInt(0).putInt(0).array()
                activityStart = 0
                ByteArray(0)
            }
            0x9313 -> ByteArray(0).also { activityGoals = body.copyOf(84) }
            0x9316 -> ByteArray(0).also { dailyGoals = body[0].toInt() }
            0x930A -> ByteArray(0).also { alarm = body.copyOf() }
            0x930B -> ByteArray(0).also { timer = body.copyOf() }
            0x9309 -> ByteArray(0).also {
                lastReset = body[0].toInt()
                if (lastReset == 1) {
                    segments.clear()
                    userPrefsAndGoals = ByteArray(26)
                }
                dropAfterAck = true
            }
            else -> return 0xE404 to ByteArray(0)
        }
        return 0xE200 to data
    }

    /** Writes version 1/2 settings into the user prefs layout (9024) at [offset]. */
    private fun store(offset: Int, body: ByteArray): ByteArray {
        body.copyInto(userPrefsAndGoals, offset, 0, minOf(body.size, 26 - offset))
        return ByteArray(0)
    }

    private fun headerLog(type: Int, seconds: Long, totals: IntArray): ByteArray = ByteBuffer.allocate(20)
        .put(type.toByte()).put(activityType.toByte()).putShort(session.toShort()).putInt(seconds.toInt())
        .putInt(totals[0]).putInt(totals[1]).putInt(totals[2]).array()

    private fun backgroundLogs(count: Int): ByteArray {
        val out = ByteArrayOutputStream()
        segments.take(count).forEach { segment ->
            out.write(ByteBuffer.allocate(2).putShort(segment.minutes.size.toShort()).array())
            segment.minutes.forEach {
                out.write(ByteBuffer.allocate(17).put(it.state.toByte()).putShort(it.walkingSteps.toShort())
                    .putShort(it.runningSteps.toShort()).putShort(it.activeCalories.toShort()).putShort(it.bmrCalories.toShort())
                    .putShort(it.distance.toShort()).put(it.pulse.toByte()).put(it.hrv.toByte()).put(it.skinTemp.toByte())
                    .put(it.caseTemp.toByte()).put(it.thermalGen.toByte()).put(it.solarGen.toByte()).array())
            }
        }
        return out.toByteArray()
    }

    private fun onOtaFrame(frame: ByteArray) {
        val command = frame[2].toInt()
        val data = frame.copyOfRange(3, frame.size - 4)
        val crcOk = crc(data) == (ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN).getInt(frame.size - 4).toLong() and 0xFFFFFFFFL)
        val status = when {
            !crcOk -> 2
            command == 1 -> 0.also {
                val header = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
                otaSize = header.getInt()
                otaCrc = header.getInt().toLong() and 0xFFFFFFFFL
                otaImage.reset()
            }
            command == 2 -> if (otaImage.size() + data.size > otaSize) 1 else 0.also { otaImage.write(data) }
            command == 3 -> if (otaImage.size() == otaSize && crc(otaImage.toByteArray()) == otaCrc) 0 else 1
            command == 4 -> 0.also {
                val image = otaImage.toByteArray()
                firmwareImage = image
                thread.scheduleDirect({ firmwareVersion = versionOf(image); drop() }, 100, TimeUnit.MILLISECONDS)
            }
            else -> 1
        }
        val answer = byteArrayOf(1, 0, command.toByte(), status.toByte())
        // Verifying reads the whole image back, which takes a watch a moment: the answer comes after it.
        if (command == 3) thread.scheduleDirect({ send(OTA_TX, answer) }, 50, TimeUnit.MILLISECONDS) else send(OTA_TX, answer)
    }

    private fun send(characteristic: UUID, bytes: ByteArray) {
        bytes.toList().chunked(20).forEach { notify.getValue(characteristic).onNext(it.toByteArray()) }
    }

    companion object {
        private const val PACKET_DATA = 1
        private const val PACKET_ACK = 2
        private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805f9b34fb")
        private val DTP_RX = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0011")
        private val DTP_TX = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0012")
        private val OTA_RX = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0001")
        private val OTA_TX = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0002")
        private val FIRMWARE = uuid("2a26")
        private val REALTIME = uuid("2a25")
        private val SETTINGS = uuid("2a24")
        private val HEART_RATE = uuid("2a37")

        /** Services and characteristics the watch serves. */
        val GATT: Map<UUID, List<UUID>> = mapOf(
            UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E1011") to listOf(DTP_RX, DTP_TX),
            UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E1001") to listOf(OTA_RX, OTA_TX),
            uuid("180a") to listOf(FIRMWARE, REALTIME, SETTINGS),
            uuid("180d") to listOf(HEART_RATE)
        )

        private fun crc(bytes: ByteArray) = CRC32().apply { update(bytes) }.value

        /** The version an installed image carries in its header: ASCII, NUL-padded to 16 bytes. */
        private fun versionOf(image: ByteArray) = String(image.copyOf(16), Charsets.US_ASCII).trimEnd('\u0000')

        private fun dtpFrame(type: Int, payload: ByteArray): ByteArray =
            ByteBuffer.allocate(payload.size + 8).order(ByteOrder.LITTLE_ENDIAN).putShort((payload.size + 4).toShort())
                .putShort((type shl 12).toShort()).put(payload).putInt(crc(payload).toInt()).array()

        /** Whole frames out of the written pieces: the length (LE16) counts the bytes after the header. */
        private fun frames(buffer: ByteArrayOutputStream, data: ByteArray, headerSize: Int): List<ByteArray> {
            buffer.write(data)
            var bytes = buffer.toByteArray()
            val frames = mutableListOf<ByteArray>()
            while (bytes.size >= 2) {
                val size = headerSize + ((bytes[0].toInt() and 0xFF) or ((bytes[1].toInt() and 0xFF) shl 8))
                if (bytes.size < size) break
                frames += bytes.copyOfRange(0, size)
                bytes = bytes.copyOfRange(size, bytes.size)
            }
            buffer.reset()
            buffer.write(bytes)
            return frames
        }
    }
}
