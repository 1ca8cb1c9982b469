/*
 * Holds the key constant that names CountryPickerViewModel for the key module's lazily keyed map
 * entry, marked by IdentifierNameString as a class identifier.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CountryPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int CountryPickerViewModel = 0;
}
