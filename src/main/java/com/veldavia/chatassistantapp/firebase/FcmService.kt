/*
 * Turns each incoming Firebase Cloud Messaging message into a notification that, when tapped,
 * views the link the message carries. onMessageReceived takes the title, body and link from the
 * notification payload when the data map is empty, and from the data map otherwise. In the data
 * case the "data" entry is also downloaded as an image into iconBitmap. A one-shot PendingIntent
 * and a big-picture style are then attached, and the notification is posted under the fixed id 50
 * unless the notification permission is missing. onNewToken only logs the new token.
 */
package com.veldavia.chatassistantapp.firebase

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.veldavia.chatassistantapp.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import d0.q_2
import d0.x_2
import timber.log.Timber
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class FcmService : FirebaseMessagingService() {
    private val TAG = String::class.java.simpleName
    /**
     * Every call sets this before use: cleared for notification payloads, or set to the downloaded
     * image (null on any failure) for data payloads, so no bitmap carries over from an earlier
     * message.
     */
    private var iconBitmap: Bitmap? = null
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val intent: Intent
        val pendingIntent: PendingIntent?

        Timber.tag(TAG)
        Timber.d("onMessageReceived")

        // The same id is passed to q_2 below, so it must match the channel created here.
        val notificationChannelId = "ai_channel"

        val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O; re-creating an existing channel id on every message
        // keeps the importance the channel already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(notificationChannelId, "AI Chat Bot", NotificationManager.IMPORTANCE_HIGH))
        }
        // If neither payload supplies a link, the intent carries no data URI.
        intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        var builder = q_2(this, notificationChannelId)

        // Notification-payload branch: the body text is both shown and parsed as the tap target
        // URI.
        if (remoteMessage.data.isNullOrEmpty()) {
            iconBitmap = null
            remoteMessage.notification?.let {
                val title = it.title
                val imageUrl = it.body
                if (imageUrl != null) {
                    intent.data = Uri.parse(imageUrl)
                }

                builder.apply {
                    e = q_2.b(title)
                    f = q_2.b(imageUrl)
                }
            }

        } else {
            // The "data" value serves as both the image source and the tap target. The download
            // blocks the calling thread, and a missing key makes URL(null) throw, which the catch
            // turns into a null bitmap.
            val imageUrl = remoteMessage.data.getOrDefault("data", null)
            iconBitmap = try {
                val connection: HttpURLConnection = URL(imageUrl).openConnection() as HttpURLConnection
                connection.doInput
                connection.connect()
                val input: InputStream = connection.inputStream
                BitmapFactory.decodeStream(input)
            } catch (e: Exception) {
                null
            }
            val url = remoteMessage.data.getOrDefault("data", null)
            url?.let { intent.data = Uri.parse(it) }

            val title = remoteMessage.data.getOrDefault("title", null)
            val body = remoteMessage.data.getOrDefault("body", null)

            builder.apply {
                e = q_2.b(title)
                f = q_2.b(body)
            }
        }

        // Request code 0 with FLAG_ONE_SHOT lets the intent fire once; Android 12 and later
        // require an explicit mutability flag such as FLAG_IMMUTABLE.
        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        builder.apply {
            val icon = R.mipmap.ic_launcher
            s.icon = icon

            // The big-picture style is applied even when iconBitmap is null, for example when
            // nothing was downloaded.
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(iconBitmap))
            g = pendingIntent
        }

        val notificationManagerCompat = x_2(this)
        // From API 33 the method returns silently without posting if POST_NOTIFICATIONS is not
        // granted; nothing here asks for the permission.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
        }
        val notification: Notification = builder.a()
        // If the built notification's extras set "android.support.useSideChannel", it is handed to
        // notificationManagerCompat.a together with the package name and id 50 is cancelled;
        // otherwise it is posted with a null tag and id 50.
        if ((notification.extras?.getBoolean("android.support.useSideChannel")) == true) {
            notificationManagerCompat.a(
                x_2.a_2(
                    packageName, notification
                )
            )
            notificationManagerCompat.b.cancel(null, 50)
        } else {
            notificationManagerCompat.b.notify(null, 50, notification)
        }
    }

    override fun onNewToken(token: String) {
        Timber.tag(TAG)
        Timber.d("onNewToken:$token")
    }

}
