/*
 * Dagger factory class for CountryPickerViewModel that declares no members and, unlike the other
 * factories here, implements no Factory interface.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryPickerViewModel_Factory {
}
