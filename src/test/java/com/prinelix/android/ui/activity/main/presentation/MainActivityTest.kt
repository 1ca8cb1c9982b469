package com.prinelix.android.ui.activity.main.presentation

import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.R
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.launchUntil
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val texts = launchUntil { start in it }
        assertTrue("screen shows $texts", start in texts)
    }
}
