/*
 * Base for notification senders: a subclass gets Gen2ExecutorImpl's command sending and progress
 * channel, and must implement sendAlert to deliver one Gen2AlertsData to a device.
 */
package valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.gen2

import io.reactivex.Completable
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.Gen2ExecutorImpl

/**
 * Sends notifications to the watch as Gen2 commands.
 */
abstract class AlertsExecutor(communicator: Communicator) : Gen2ExecutorImpl(communicator) {
    abstract fun sendAlert(deviceId: String, gen2AlertsData: Gen2AlertsData, power: Float): Completable
}
