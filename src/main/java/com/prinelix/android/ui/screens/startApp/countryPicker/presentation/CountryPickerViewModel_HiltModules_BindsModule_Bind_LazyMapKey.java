/*
 * Holds the key constant that names CountryPickerViewModel for the binds module's lazily keyed map
 * entry. IdentifierNameString marks the field as a class identifier.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CountryPickerViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int CountryPickerViewModel = 0;
}
