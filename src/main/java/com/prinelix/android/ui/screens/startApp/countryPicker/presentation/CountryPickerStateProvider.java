/*
 * Adapts a CountryPickerViewModel to Kotlin's no-argument Function0, so code that takes such a
 * lambda can fetch a value from it on demand. The int fixed at construction decides what invoke
 * returns.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation;

import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.BottomSheetPickerViewState;

import kotlin.jvm.functions.Function0;

public final class CountryPickerStateProvider implements Function0 {
    public final int mode;
    public final CountryPickerViewModel viewModel;

    public CountryPickerStateProvider(CountryPickerViewModel model, int i) {
        mode = i;
        viewModel = model;
    }

    // Mode 0 supplies the picker state, any other mode the view model itself.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Reads pickerState at each call rather than at construction, so a later
                // reassignment of that field is seen by the next invoke.
                return (BottomSheetPickerViewState) viewModel.pickerState;
            default:
                return viewModel;
        }
    }
}
