/*
 * Holds one channel and a subject of incoming messages. connectToChannel stores the channel and
 * completes once notifications on tx are on. sendMessage splits the parsed bytes into packet-sized
 * writes. Each notification is parsed at once, or buffered in pending until a whole frame has
 * arrived. disconnect drops the subscriptions and any partial frame; subclasses add messages only
 * through emit.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.util.UUID
import valrolor.matrix.com.pwgen2android.sdk.channels.CommunicationChannel
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage

/**
 * Writes each message to [rx] and turns notifications of [tx] into messages. Writes longer than a
 * packet go out in packet-sized pieces. With [frameHeaderSize] set, notifications are joined into
 * whole frames first: a frame starts with its length (LE16), counting the bytes after the header.
 */
open class ProtocolImpl(
    private val parser: ProtocolParser,
    private val rx: UUID = UUID.fromString(BASIC_DTP_SERVICE_RX),
    private val tx: UUID = UUID.fromString(BASIC_DTP_SERVICE_TX),
    private val type: ProtocolType = ProtocolType.BLE_DTP,
    private val frameHeaderSize: Int? = null
) : Protocol {

    protected var channel: CommunicationChannel? = null
    private val received = PublishSubject.create<ProtocolMessage>().toSerialized()
    private val disposables = CompositeDisposable()
    private val pending = ByteArrayOutputStream()

    override fun getType(): ProtocolType = type

    override fun connectToChannel(channel: CommunicationChannel): Completable = Completable.create { emitter ->
        this.channel = channel
        disposables.add(channel.setupNotification(tx).subscribe({ notifications ->
            emitter.onComplete()
            disposables.add(notifications.subscribe({ onNotification(it) }, {}))
        }, { emitter.tryOnError(it) }))
    }

    override fun sendMessage(message: ProtocolMessage): Single<ProtocolMessage> {
        val target = channel ?: return Single.error(IllegalStateException("$type not connected"))
        val data = parser.parseMessage(message)
        val size = target.maxPacketSize()
        // The piece count is the size divided by the packet size, rounded up. For example, 45
        // bytes with 20-byte packets give writes of 20, 20 and 5, sent in order; empty data gives
        // no write and just completes.
        return Observable.range(0, (data.size + size - 1) / size)
            .concatMapSingle { target.write(rx, data.copyOfRange(it * size, minOf(data.size, (it + 1) * size))) }
            .ignoreElements()
            .toSingleDefault(message)
    }

    override fun receivedMessages(): Observable<ProtocolMessage> = received

    override fun disconnect() {
        disposables.clear()
        synchronized(this) { pending.reset() }
        channel = null
    }

    protected fun emit(message: ProtocolMessage) {
        // Overwrites the message's type with this protocol's type, so every emitted message
        // carries getType().
        received.onNext(message.apply { type = this@ProtocolImpl.type })
    }

    @Synchronized
    private fun onNotification(bytes: ByteArray) {
        val headerSize = frameHeaderSize ?: return emit(parser.parseResponse(bytes))
        pending.write(bytes)
        var buffer = pending.toByteArray()
        while (buffer.size >= 2) {
            // The frame size is the header plus the LE16 length: bytes 0A 00 with a 4-byte header
            // make a 14-byte frame, and bytes beyond it stay for the next loop.
            val frameSize = headerSize + ((buffer[0].toInt() and 0xFF) or ((buffer[1].toInt() and 0xFF) shl 8))
            if (buffer.size < frameSize) break
            emit(parser.parseResponse(buffer.copyOfRange(0, frameSize)))
            buffer = buffer.copyOfRange(frameSize, buffer.size)
        }
        // Leftover bytes, whether a partial frame or a lone byte, wait for the next notification.
        pending.reset()
        pending.write(buffer)
    }
}
