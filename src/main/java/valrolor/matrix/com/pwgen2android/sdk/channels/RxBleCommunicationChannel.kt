/*
 * Passes each CommunicationChannel call straight to the RxAndroidBle connection; only
 * maxPacketSize computes a value.
 */
package valrolor.matrix.com.pwgen2android.sdk.channels

import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID

/**
 * CommunicationChannel over an RxAndroidBle connection.
 */
internal class RxBleCommunicationChannel(private val connection: RxBleConnection) : CommunicationChannel {
    override fun setupNotification(characteristic: UUID): Observable<Observable<ByteArray>> =
        connection.setupNotification(characteristic)

    override fun read(characteristic: UUID): Single<ByteArray> = connection.readCharacteristic(characteristic)

    override fun write(characteristic: UUID, data: ByteArray): Single<ByteArray> =
        connection.writeCharacteristic(characteristic, data)

    /**
     * Subtracts the 3-byte ATT write header from the negotiated MTU, so the default MTU of 23
     * gives 20 bytes per packet.
     */
    override fun maxPacketSize(): Int = connection.mtu - 3
}
