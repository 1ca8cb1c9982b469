/*
 * Dagger provider for the key module's Boolean map entry tied to CountryPickerViewModel.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Every call returns the same constant TRUE, so the value cannot tell view models apart; the map
   * key carries that.
   */
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
