package com.prinelix.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.di.modules.NetworkModule
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.stub.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host's part of the README's start command: the stand-in server from stubs/ on this machine,
 * the app's server address pointed at it, then UULAApp and MainActivity from the launcher intent
 * under Robolectric. Each time the screen changes it prints the screen's texts and writes a PNG of
 * it to target/start/, until the screen stays the same (the first one that waits for the user).
 * Not a test: surefire runs it only when asked (-Dtest=StartHost).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHost {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val out = File("target/start").apply { mkdirs() }
        var shown: List<String>? = null
        var step = 0
        var unchanged = 0
        while (unchanged < 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val root = frontActivity().window.decorView
            val texts = screenTexts(root)
            if (texts == shown) { unchanged++; continue }
            shown = texts
            unchanged = 0
            step++
            val png = File(out, "step-$step.png")
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
                .compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
            println("step $step: ${texts.joinToString(" | ")}  ($png)")
        }
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0, 0) // ports picked when bound
            System.setProperty(NetworkModule.GRAPH_QL_URL_PROPERTY, "http://127.0.0.1:${server.port()}/backend/graphqlv2")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
