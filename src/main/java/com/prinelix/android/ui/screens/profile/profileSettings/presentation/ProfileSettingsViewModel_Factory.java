/*
 * Implements Dagger's Factory contract for ProfileSettingsViewModel, making get the one method the
 * graph calls for that view model; the class keeps no fields and receives no constructor
 * arguments.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  @Override
  public ProfileSettingsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
