package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.R
import com.prinelix.android.StubServerRule
import com.prinelix.android.UULAApp
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.dto.EnterByPhoneUIEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The phone-entry screen's rules, through the LoginViewModel that Hilt builds for MainActivity:
 * a number of 5 to 15 characters goes to the server, any other length is refused on the device;
 * typing clears the error, and the enter button needs a chosen country. Each case is its own class,
 * so its own JVM (one start of the app each, as the build runs them): a second start in one JVM
 * inherits Compose's main dispatcher with a dispatch still marked pending from the first.
 */
abstract class PhoneNumberValidation {
    @get:Rule
    val server = StubServerRule()

    protected val app = ApplicationProvider.getApplicationContext<UULAApp>()
    protected lateinit var vm: LoginViewModel
    protected val flows get() = vm.viewModelFlows

    @Before
    fun openScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        vm = ViewModelProvider(activity)[LoginViewModel::class.java]
        runUntil { flows.selectedCountry.value != null } // the country the server places the device in
        vm.updateCountry(Country(code = "JO", name = "Jordan", phoneCode = "962"))
    }

    private fun runUntil(done: () -> Boolean) {
        for (step in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return
            Thread.sleep(50) // the server answers on its own threads
        }
    }

    protected fun submit(number: String) {
        vm.onUIEvent(EnterByPhoneUIEvent.PhoneChanged(number))
        vm.onUIEvent(EnterByPhoneUIEvent.SubmitClicked)
        runUntil { !flows.isSubmitting.value }
    }
}

/** A number shorter than 5 or longer than 15 characters is refused on the device. */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberValidationTest : PhoneNumberValidation() {
    @Test
    fun numbersShorterThanFiveOrLongerThanFifteenAreRefusedOnTheDevice() {
        val formatError = app.getString(R.string.message_error_phone_format)
        for (number in listOf("7900", "7900000000000000")) {
            submit(number)
            assertEquals(number, formatError, flows.phoneError.value)
            assertFalse(number, flows.isSubmitEnabled.value)
        }
    }
}

/** A number of 5 to 15 characters goes to the server. */
@RunWith(RobolectricTestRunner::class)
class NumbersOfFiveToFifteenGoToTheServerTest : PhoneNumberValidation() {
    @Test
    fun numbersOfFiveToFifteenGoToTheServer() {
        // the stand-in server wants 6 to 12 digits, so these two come back with its own message
        for (number in listOf("79000", "790000000000000")) {
            submit(number)
            assertEquals(number, "Enter a valid phone number", flows.phoneError.value)
        }
    }
}

/** Typing clears the error, and the enter button needs a chosen country. */
@RunWith(RobolectricTestRunner::class)
class TypingClearsTheErrorAndEnterNeedsACountryTest : PhoneNumberValidation() {
    @Test
    fun typingClearsTheErrorAndEnterNeedsACountry() {
        submit("7900")
        vm.onUIEvent(EnterByPhoneUIEvent.PhoneChanged("79000"))
        assertEquals("", flows.phoneError.value)
        assertTrue(flows.isSubmitEnabled.value)

        vm.onUIEvent(EnterByPhoneUIEvent.CountryCodeUpdated(null))
        assertFalse(flows.isSubmitEnabled.value)
    }
}
