package com.prinelix.android.ui.activity.main.presentation

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.R
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.screenTexts
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start: UULAApp builds the DI graph and MainActivity comes up from the launcher intent: the
 * splash, then, with no one signed in, the landing screen, which waits for the user's tap.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun launcherIntentEndsOnTheStartScreen() {
        val start = app.getString(R.string.text_start_button)
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var texts = emptyList<String>()
        for (step in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            texts = screenTexts(activity.window.decorView)
            if (start in texts) break
            Thread.sleep(50) // the server answers on its own threads
        }
        assertTrue("screen shows $texts", start in texts)
    }
}
