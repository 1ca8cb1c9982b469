/*
 * Dagger implementation of the assisted factory interface nested in CountryPickerViewModel. Its
 * create method takes CountryPickerDialogArgs, the per-dialog value the caller passes at creation
 * time rather than one drawn from the graph.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation;

import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryPickerDialogArgs;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CountryPickerViewModel_CountryPickerAssistedFactory_Impl implements CountryPickerViewModel.CountryPickerAssistedFactory {
  @Override
  public final CountryPickerViewModel create(CountryPickerDialogArgs args) {
    throw null;
  }
}
