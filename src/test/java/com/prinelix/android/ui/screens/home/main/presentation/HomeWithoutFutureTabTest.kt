/*
 * Signs a student in, opens home, lets two seconds of looper time pass, and then checks that the
 * front activity's window does not carry FLAG_NOT_TOUCHABLE.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import android.Manifest
import android.os.Looper
import android.view.WindowManager
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.frontActivity
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A student without the future tab has no tab tooltip to wait for: the home takes touches. */
@RunWith(RobolectricTestRunner::class)
class HomeWithoutFutureTabTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun homeTakesTouches() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000202")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue("Grade 12" in launchUntil { "Grade 12" in it })
        // Anything the main looper has scheduled within two seconds of reaching home runs before
        // the flags are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // The bitwise AND is 0 only when the not-touchable bit is clear, whatever other flags the
        // window has.
        assertEquals(0, frontActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
