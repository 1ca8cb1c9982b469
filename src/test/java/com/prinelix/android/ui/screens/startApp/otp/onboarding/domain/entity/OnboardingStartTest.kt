package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.entity

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.R
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.launchUntil
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start decision for a signed-in student whose onboarding isn't finished: the start screen
 * routes to onboarding (not home) at the step the server names, the country, whose page carries
 * the onboarding title.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun signedInStudentWithoutCountryStartsOnboarding() {
        val app = ApplicationProvider.getApplicationContext<UULAApp>()
        server.signIn(app, "790000005")
        GreetingPreferences(PreferenceManager.getDefaultSharedPreferences(app)).greetingFinished = true // past the landing screen
        val title = app.getString(R.string.onboarding_view_model)
        val texts = launchUntil { title in it }
        assertTrue("screen shows $texts", title in texts)
    }
}
