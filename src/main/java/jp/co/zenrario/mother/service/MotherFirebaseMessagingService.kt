/*
 * Handles both push callbacks. onNewToken hands the token to MotherRepository on a coroutine and
 * drops any failure. onMessageReceived picks a title and body, preferring the notification payload
 * over the data map, and posts a tap-to-open notification only while notifications are enabled.
 * Cancelling the scope in onDestroy ends any registration still running.
 */
package jp.co.zenrario.mother.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenrario.mother.MainActivity
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.data.MotherRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Receives push messages: a new token is registered with the app server, a message is shown as a
 * notification on the default channel.
 */
@AndroidEntryPoint
class MotherFirebaseMessagingService : Hilt_MotherFirebaseMessagingService() {

    @Inject
    lateinit var repository: MotherRepository

    /**
     * SupervisorJob keeps one failed registration from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        scope.launch {
            try {
                repository.registerPushToken(token)
            } catch (e: Throwable) {
                // Not signed in yet: the token is registered again on sign-in (MainViewModel).
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Example: a message with no notification payload and data title "Hi" gives "Hi"; with
        // neither, the app name is used.
        val title = message.notification?.title ?: message.data["title"] ?: getString(R.string.app_name)
        // With no body in either place the message is dropped and nothing is posted.
        val body = message.notification?.body ?: message.data["body"] ?: return
        val channelId = getString(R.string.default_notification_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O. Creating one whose id already exists does not
            // add a second channel, so repeating it for each message is harmless.
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 0 and an equal intent give every notification the same PendingIntent.
        // CLEAR_TOP reuses a running MainActivity by finishing the activities above it.
        val intent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // A null messageId hashes to 0, so notifications without an id replace one another.
            // Distinct ids get separate entries unless their hashes collide.
            NotificationManagerCompat.from(this).notify(message.messageId.hashCode(), notification)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
