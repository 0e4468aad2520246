/*
 * Runs the app once under Robolectric with native graphics so views really draw. The server and
 * base-URL property are set first, the startup initialisers run, the chosen activity is set up and
 * the looper advanced 3 s; show then prints the visible texts and draws the window plus every
 * showing dialog into one PNG. The finally block closes the server and stops Koin even when the
 * launch throws.
 */
package com.veldavia.chatassistantapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import aistub.AiStubServer
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.activities.SplashActivity
import config.ApiConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test (surefire leaves it out unless asked for by -Dtest=AppStart):
 * starts the AI stand-in server on 127.0.0.1, points the base-URL setting at it, launches the launcher
 * activity (or, with -Dstart.at=main, MainActivity) under Robolectric, prints what is on screen and saves a
 * screenshot under target/screenshots/.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val server = AiStubServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
        try {
            // Any start.at other than main, including none, starts at SplashActivity.
            val atMain = System.getProperty("start.at") == "main"
            Robolectric.buildContentProvider(androidx.startup.InitializationProvider::class.java).create()
            val controller = Robolectric.buildActivity(
                if (atMain) MainActivity::class.java else SplashActivity::class.java
            ).setup()
            // Advances simulated time 3 s so delayed startup work runs before the screen is
            // captured.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            show(controller.get(), if (atMain) "main" else "splash")
        } finally {
            server.close()
            stopKoin()
        }
    }

    private fun show(activity: Activity, name: String) {
        println("Activity on screen: ${activity.javaClass.name}")
        println("Texts: ${texts(activity.window.decorView)}")
        val decor = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, 720 × 1280 px for w360dp-h640dp at
        // xhdpi.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            val view = dialog.window!!.decorView
            println("Dialog on screen: ${dialog.javaClass.name}")
            println("Dialog texts: ${texts(view)}")
            // save and restore keep each dialog's translation from shifting the next one.
            canvas.save()
            // Dialogs are centred on the window: a 600 px wide dialog on the 720 px window is
            // drawn from x = (720 - 600) / 2 = 60.
            canvas.translate(((decor.width - view.width) / 2).toFloat(), ((decor.height - view.height) / 2).toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        val out = File("target/screenshots/start-$name.png")
        out.parentFile!!.mkdirs()
        // PNG is lossless, so the quality argument 100 has no effect on it.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }

    /**
     * Walks the tree depth first; a view that is not shown hides its whole subtree, and blank
     * texts are left out.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
