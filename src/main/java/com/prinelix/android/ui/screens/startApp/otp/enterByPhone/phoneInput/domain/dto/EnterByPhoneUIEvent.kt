/*
 * Lists each action the phone-entry screen reports, as one sealed hierarchy so a `when` over it
 * can cover every case exhaustively.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.dto

import com.prinelix.android.ui.controllers.autoLogin.domain.dto.TestUser
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country

sealed interface EnterByPhoneUIEvent {

    data object ScreenRendered : EnterByPhoneUIEvent

    data class PhoneChanged(val phone: String) : EnterByPhoneUIEvent

    data object SubmitClicked : EnterByPhoneUIEvent

    /**
     * The selected test user may be null.
     */
    data class TestUserSelected(val testUser: TestUser?) : EnterByPhoneUIEvent

    data object BackPressed : EnterByPhoneUIEvent

    /**
     * The country may be null.
     */
    data class CountryCodeUpdated(val country: Country?) : EnterByPhoneUIEvent

    /**
     * Carries whether the keyboard was visible when the country code was tapped.
     */
    data class CountryCodeClicked(val isKeyboardVisible: Boolean) : EnterByPhoneUIEvent

    data object CountryPickerDismissed : EnterByPhoneUIEvent

    data object HelpClicked : EnterByPhoneUIEvent

}
