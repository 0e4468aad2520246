/*
 * Feeds RemoteMessages straight to FcmService and checks what the shadow NotificationManager then
 * holds. Each test sets the POST_NOTIFICATIONS grant, builds the service through Robolectric,
 * delivers one message and reads back notification 50. The three cases are a notification payload,
 * a data payload whose link is also fetched as an image, and a denied grant. Koin is stopped after
 * every test so that the next test does not find it still running.
 */
package com.veldavia.chatassistantapp

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.veldavia.chatassistantapp.firebase.FcmService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** FcmService turns an incoming message into notification 50 on "ai_channel". */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PushNotificationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After fun tearDown() = stopKoin()

    private fun receive(message: RemoteMessage, granted: Boolean = true) {
        // The grant or denial is recorded on the shadow application before the service exists, so
        // the permission check during delivery sees it. The default is a grant.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        else shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // create() runs the service's onCreate as the system would. The tests read the
        // notification right after this call without idling the looper, so they expect it to be
        // posted within the call.
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(message)
    }

    private fun posted(): Notification {
        // With nothing posted under id 50 the lookup gives null, and reading channelId then fails
        // with an exception rather than an assertion message.
        val n = shadowOf(manager).getNotification(50)
        assertEquals("ai_channel", n.channelId)
        return n
    }

    private fun Notification.text(key: String) = extras.getCharSequence(key)?.toString()

    /**
     * The content intent's saved Intent carries the URI that a tap opens; for a notification
     * payload the test expects the body text there.
     */
    private fun Notification.tapUri() = shadowOf(contentIntent).savedIntent.data.toString()

    @Test
    fun notificationMessageShowsTitleAndBodyAndOpensTheBody() {
        receive(RemoteMessage.Builder().setNotification("Hello", "https://127.0.0.1/x").build())
        val n = posted()
        assertEquals("Hello", n.text(Notification.EXTRA_TITLE))
        assertEquals("https://127.0.0.1/x", n.text(Notification.EXTRA_TEXT))
        assertEquals("https://127.0.0.1/x", n.tapUri())
    }

    @Test
    fun dataMessageShowsItsTitleAndBodyAndAFailedFetchLeavesNoImage() {
        // nothing listens on port 1 of this machine: the image fetch fails
        val url = "http://127.0.0.1:1/picture.png"
        receive(RemoteMessage.Builder().addData("title", "News").addData("body", "Read me").addData("data", url).build())
        val n = posted()
        assertEquals("News", n.text(Notification.EXTRA_TITLE))
        assertEquals("Read me", n.text(Notification.EXTRA_TEXT))
        assertEquals(url, n.tapUri())
        // No EXTRA_PICTURE means the failed fetch only leaves the big picture out: title, body and
        // tap target are still posted.
        assertNull(n.extras.get(Notification.EXTRA_PICTURE))
    }

    @Test
    fun nothingIsPostedWithoutTheNotificationPermission() {
        receive(RemoteMessage.Builder().setNotification("Hello", "https://127.0.0.1/x").build(), granted = false)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
