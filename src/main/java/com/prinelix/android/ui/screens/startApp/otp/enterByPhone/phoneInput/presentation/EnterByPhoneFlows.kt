/*
 * Holds the mutable state of the phone-entry screen as individual state flows. The same flow
 * instances are passed into EnterByPhoneViewState, so writes from the view model reach the view
 * directly. isSubmitting is the only flow kept out of the view state, and it is used when the
 * submit flag is recomputed.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.coroutines.flow.MutableStateFlow

class EnterByPhoneFlows : CommonViewModelFlows<EnterByPhoneViewState, EmptyArgs>(null) {
    val isLoading = MutableStateFlow(false)
    val activeError = MutableStateFlow<String?>(null)
    val eventFlow = SingleEventFlow<Any>()

    val countryCode = MutableStateFlow("")
    val selectedCountry = MutableStateFlow<PhoneCountryData?>(null)
    val phoneNumber = MutableStateFlow("")
    /**
     * Derived value: the flag is rewritten by updateSubmitButton and is not meant to be set
     * directly.
     */
    val isSubmitEnabled = MutableStateFlow(false)
    /**
     * An empty string means no error, and the submit check treats it that way.
     */
    val phoneError = MutableStateFlow("")
    val countryCodeError = MutableStateFlow("")
    /**
     * Not exposed in the view state; while true, updateSubmitButton keeps submit disabled.
     */
    val isSubmitting = MutableStateFlow(false)

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    override val viewState = EnterByPhoneViewState(
        isLoading = isLoading,
        activeError = activeError,
        eventFlow = eventFlow,
        isSubmitEnabled = isSubmitEnabled,
        phoneError = phoneError,
        phoneNumber = phoneNumber,
        countryCodeError = countryCodeError,
        countryCode = countryCode,
        selectedCountry = selectedCountry,
    )
}
