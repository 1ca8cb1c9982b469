/*
 * View state of the phone-entry screen. Every value is one of EnterByPhoneFlows' own flows, read
 * here under the name the screen uses: the typed number, the "flag +code" label of the chosen
 * country, their error texts, the enter-button flag, the country-picker arguments (non-null while
 * the picker is open), the keyboard-hiding event and the test-account menu flag.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryPickerDialogArgs
import kotlinx.coroutines.flow.StateFlow

class EnterByPhoneViewState internal constructor(
    val isDevAccountsVisible: StateFlow<Boolean>,
    val countryPickerDialogArgs: StateFlow<CountryPickerDialogArgs?>,
    internal val hideKeyboardEvent: SingleEventFlow<Unit>,
    val isEnterButtonEnabled: StateFlow<Boolean>,
    val phoneError: StateFlow<String?>,
    val phoneCode: StateFlow<String?>,
    val phoneCodeError: StateFlow<String?>,
    val phoneNumber: StateFlow<String>,
) : CommonViewState()
