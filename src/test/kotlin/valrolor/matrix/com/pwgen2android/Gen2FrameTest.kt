/*
 * Checks the Gen2 byte protocol against fixed fixtures: ack frames against the DTPAckType
 * constants, the first bytes of a command, heart-rate byte order, and how
 * Gen2Ver3GetLogCountCommand.readResponse reports success, a bad CRC, null and a named error. Test
 * answers are wrapped by frame() itself, so their framing and CRC come from the code under test
 * rather than being typed by hand. The last test drives Gen2RealtimeDataExecutor through a
 * reflective Communicator proxy. It installs a TestScheduler as RxJava's computation scheduler so
 * that virtual time can be advanced while unrelated messages flow, then restores RxJava's global
 * hooks.
 */
package valrolor.matrix.com.pwgen2android

import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import valrolor.matrix.com.pwgen2android.sdk.SettingsDataParser
import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicationMessage
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolPayload
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DTPProtocolError
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2StartAmDTPCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2Ver3GetLogCountCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.DTPAckType
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.Gen2HeartRateParser
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.Gen2RealtimeDataExecutor
import valrolor.matrix.com.pwgen2android.sdk.technologies.TechnologyType

/**
 * Frame, CRC and answer rules every Gen2 command rests on.
 */
class Gen2FrameTest {

    /**
     * Ints are narrowed with toByte so fixtures can be written as 0x91 and the like; the result is
     * a full data-packet frame, as readResponse expects to receive.
     */
    private fun answer(vararg payload: Int) =
        Gen2AbstractCommand.frame(Gen2AbstractCommand.PACKET_DATA, payload.map { it.toByte() }.toByteArray())

    @Test
    fun framesMatchTheAckConstantsAndCommandsStartWithTheirId() {
        // Byte-for-byte equality ties frame() to the stored ack constants, so a change to either
        // the framing or the constants fails here.
        assertArrayEquals(DTPAckType.AckGood.value, Gen2AbstractCommand.frame(Gen2AbstractCommand.PACKET_ACK, byteArrayOf(0)))
        assertArrayEquals(DTPAckType.AckCRCInvalid.value, Gen2AbstractCommand.frame(Gen2AbstractCommand.PACKET_ACK, byteArrayOf(1)))
        val sent = Gen2StartAmDTPCommand().sendingData
        // Only the first six bytes are compared, so whatever follows them in sendingData is not
        // checked by this test.
        assertArrayEquals(byteArrayOf(6, 0, 0, 0x10, 0x90.toByte(), 0), sent.copyOfRange(0, 6))
    }

    @Test
    fun answersAreReadByStatusIdAndCrc() {
        val command = Gen2Ver3GetLogCountCommand()
        // The expected 1440 equals 0x05A0, the last two payload bytes read big-endian.
        val ok = command.readResponse(answer(0x91, 0x26, 0xE2, 0x00, 0, 2, 0, 3, 0x05, 0xA0), Gen2DataInfo())!!
        assertTrue(ok.successReceived)
        assertEquals(1440, ok.dataInfo.gen2LogsCount.backgroundLogs)

        // Zeroing one byte of the finished frame must still give a response object, not null, with
        // validCRC false.
        val corrupted = answer(0x91, 0x26, 0xE2, 0x00).also { it[5] = 0 }
        assertFalse(command.readResponse(corrupted, Gen2DataInfo())!!.validCRC)
        // With 0x90, 0x01 in place of 0x91, 0x26, there is no response at all.
        assertNull(command.readResponse(answer(0x90, 0x01, 0xE2, 0x00), Gen2DataInfo()))
        // assertSame requires the very SyncLocked object, not an equal copy.
        assertSame(DTPProtocolError.SyncLocked, command.readResponse(answer(0x91, 0x26, 0xE4, 0x23), Gen2DataInfo())!!.error)
        // Only the fourth payload byte differs from the good answer's header (0x02 instead of
        // 0x00), and success is false despite a full-length payload.
        assertFalse(command.readResponse(answer(0x91, 0x26, 0xE2, 0x02, 0, 2, 0, 3, 0, 4), Gen2DataInfo())!!.successReceived)
    }

    /** A heart-rate message carrying [bytes]. */
    private fun message(vararg bytes: Int) = CommunicationMessage(
        "", ProtocolMessage(ProtocolPayload(bytes.map { it.toByte() }.toByteArray())),
        TechnologyType.BLE_COMMUNICATION, ProtocolType.GEN2_HEART_RATE
    )

    @Test
    fun heartRateMeasurementIsLittleEndian() {
        // With a leading 0x01 the next two bytes are read little-endian (0x2C, 0x01 gives 0x012C =
        // 300); with a leading 0x00 a single byte, 72, is the value.
        assertEquals(300L, Gen2HeartRateParser().parse(message(0x01, 0x2C, 0x01)))
        assertEquals(72L, Gen2HeartRateParser().parse(message(0x00, 72)))
    }

    @Test
    fun realtimeAndSettingsReadsFailAfterTenSecondsWithoutTheirReplyWhileOtherMessagesArrive() {
        val clock = TestScheduler()
        // The handler must be installed before readData and readSettingsData subscribe, so
        // timeouts on the default computation scheduler run on this virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val output = PublishSubject.create<CommunicationMessage>()
            // messageOutput returns the subject the test pushes into, sendMessage completes at
            // once, and every other method returns null.
            val communicator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Communicator::class.java)) { _, method, _ ->
                when (method.name) { "messageOutput" -> output; "sendMessage" -> Completable.complete(); else -> null }
            } as Communicator
            val executor = Gen2RealtimeDataExecutor(communicator, SettingsDataParser())
            val realtime = executor.readData("watch").test()
            val settings = executor.readSettingsData("watch").test()
            // Eleven one-second steps pass the ten-second limit, and a heart-rate message arrives
            // after each one; if such unrelated messages restarted the timeout, neither stream
            // would fail.
            repeat(11) {
                clock.advanceTimeBy(1, TimeUnit.SECONDS)
                output.onNext(message(0x00, 72))
            }
            realtime.assertError(TimeoutException::class.java)
            settings.assertError(TimeoutException::class.java)
        } finally {
            // Runs in finally so the swapped scheduler cannot leak into other tests when an
            // assertion fails.
            RxJavaPlugins.reset()
        }
    }
}
