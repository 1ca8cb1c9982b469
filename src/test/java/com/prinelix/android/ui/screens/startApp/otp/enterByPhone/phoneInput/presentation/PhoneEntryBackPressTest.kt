package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.controller.featureController.FeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.dto.EnterByPhoneUIEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Back on the phone-entry screen, gated by the LANDING_FOR_APPS switch that FeatureController reads
 * from the app's preferences (a saved value wins over the built-in one): with the landing page on,
 * back returns to it.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneEntryBackPressTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun withTheLandingPageBackStaysInTheApp() {
        val (activity, vm) = phoneScreen()
        back(vm)
        assertFalse(activity.isFinishing)
    }
}

/**
 * With the LANDING_FOR_APPS switch off, back closes the app. Its own class, so its own JVM (one start
 * of the app each, as the build runs them): a second start in one JVM inherits Compose's main
 * dispatcher with a dispatch still marked pending from the first.
 */
@RunWith(RobolectricTestRunner::class)
class WithTheLandingPageSwitchedOffBackClosesTheAppTest {
    @get:Rule
    val server = StubServerRule()

    private val app = ApplicationProvider.getApplicationContext<UULAApp>()

    @Test
    fun withTheLandingPageSwitchedOffBackClosesTheApp() {
        FeatureController(PreferenceManager.getDefaultSharedPreferences(app)).toggle(Feature.LANDING_FOR_APPS)
        val (activity, vm) = phoneScreen()
        assertFalse(vm.featureController.isEnabled(Feature.LANDING_FOR_APPS))
        back(vm)
        assertTrue(activity.isFinishing)
    }
}

private fun phoneScreen(): Pair<Activity, LoginViewModel> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return activity to ViewModelProvider(activity)[LoginViewModel::class.java]
}

private fun back(vm: LoginViewModel) {
    vm.onUIEvent(EnterByPhoneUIEvent.BackPressed)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}
