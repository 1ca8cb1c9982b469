/*
 * Forwards the country picked in the country picker sheet to the phone-entry screen as a
 * CountryCodeUpdated event.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation

import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.dto.EnterByPhoneUIEvent

class PickerCallback(
    private val onUIEvent: (EnterByPhoneUIEvent) -> Unit
) : CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item> {

    override fun onItemSelected(item: CommonBottomSheetPicker.Item) {
        onUIEvent(EnterByPhoneUIEvent.CountryCodeUpdated(item as? Country))
    }
}
