/*
 * Recomputes the submit-enabled flag of the phone-entry screen from the other flows that the
 * screen shares in EnterByPhoneFlows.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.entity

import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneFlows

object PhoneValidationEntity {
    fun updateSubmitButton(flows: EnterByPhoneFlows?) {
        // A null flows leaves all flows unchanged. Otherwise the flag is true only when a
        // country code and a country are set, both error strings are empty and no submit is in
        // progress.
        flows?.apply {
            isSubmitEnabled.value = countryCode.value.isNotEmpty() && phoneError.value.isNullOrEmpty() && countryCodeError.value.isNullOrEmpty() && selectedCountry.value != null && isSubmitting.value.not()
        }
    }
}
