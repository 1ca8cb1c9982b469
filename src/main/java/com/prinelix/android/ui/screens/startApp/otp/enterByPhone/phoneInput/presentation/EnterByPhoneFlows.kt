/*
 * Holds the mutable state of the phone-entry screen as individual state flows. The same flow
 * instances are passed into EnterByPhoneViewState, so writes from the view model reach the view
 * directly. isSubmitting and selectedCountry are kept out of the view state; isSubmitting is used
 * when the submit flag is recomputed.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryPickerDialogArgs
import kotlinx.coroutines.flow.MutableStateFlow

class EnterByPhoneFlows : CommonViewModelFlows<EnterByPhoneViewState, EmptyArgs>(null) {
    val isLoading = MutableStateFlow(false)
    /**
     * Arguments of the open country picker; null while it is closed.
     */
    val activeError = MutableStateFlow<CountryPickerDialogArgs?>(null)
    internal val eventFlow = SingleEventFlow<Unit>()

    val countryCode = MutableStateFlow("")
    val selectedCountry = MutableStateFlow<Country?>(null)
    val phoneNumber = MutableStateFlow("")
    /**
     * Derived value: the flag is rewritten by updateSubmitButton and is not meant to be set
     * directly.
     */
    val isSubmitEnabled = MutableStateFlow(false)
    /**
     * An empty string means no error, and the submit check treats it that way.
     */
    val phoneError = MutableStateFlow<String?>("")
    val countryCodeError = MutableStateFlow<String?>("")
    /**
     * Not exposed in the view state; while true, updateSubmitButton keeps submit disabled.
     */
    val isSubmitting = MutableStateFlow(false)

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    override val viewState = EnterByPhoneViewState(
        isDevAccountsVisible = isLoading,
        countryPickerDialogArgs = activeError,
        hideKeyboardEvent = eventFlow,
        isEnterButtonEnabled = isSubmitEnabled,
        phoneError = phoneError,
        phoneCode = phoneNumber,
        phoneCodeError = countryCodeError,
        phoneNumber = countryCode,
    )
}
