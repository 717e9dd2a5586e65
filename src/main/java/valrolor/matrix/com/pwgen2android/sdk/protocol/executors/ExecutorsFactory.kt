/*
 * Pairing switches on the protocolVersion argument and sync on device.protocolVersion, so the two
 * can differ for one device; pairing has one class per version, while versions 1 and 2 share the
 * base sync class.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.host.GPSInfoProvider
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo

/**
 * Picks the pair and sync executors for a watch's protocol version (from its advertisement).
 * Other versions are not supported and throw NotImplementedError.
 */
class ExecutorsFactory {
    fun createPairExecutor(device: DeviceInfo, communicator: Communicator, protocolVersion: Int): Gen2ExecutorImpl =
        when (protocolVersion) {
            1 -> Gen2PairExecutorImpl(communicator)
            2 -> Gen2Version2PairExecutorImpl(communicator)
            3 -> Gen2Version3PairExecutorImpl(communicator)
            else -> TODO("Pairing protocol version $protocolVersion of ${device.uid}")
        }

    fun createSyncExecutor(device: DeviceInfo, communicator: Communicator, gpsInfoProvider: GPSInfoProvider): Gen2ExecutorImpl =
        when (device.protocolVersion) {
            1, 2 -> Gen2ExecutorImpl(communicator)
            // Only version 3 is given gpsInfoProvider.
            3 -> Gen2Ver3SyncExecutorImpl(communicator, gpsInfoProvider)
            else -> TODO("Sync protocol version ${device.protocolVersion} of ${device.uid}")
        }
}
