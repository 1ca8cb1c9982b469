/*
 * Binds the generic bottom-sheet picker flows to Country items and CountryPickerDialogArgs,
 * working on the saved state handle that it passes to the base class.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.BottomSheetPickerFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryPickerDialogArgs

class CountryPickerFlows(
    savedStateHandle: SavedStateHandle,
) : BottomSheetPickerFlows<Country, CountryPickerDialogArgs>(
        savedStateHandle = savedStateHandle,
    ) {
    /**
     * Replaces the base class's args key with the simple name of CountryPickerDialogArgs.
     */
    override val argsKey: String = simpleNameOf(CountryPickerDialogArgs::class)
}
