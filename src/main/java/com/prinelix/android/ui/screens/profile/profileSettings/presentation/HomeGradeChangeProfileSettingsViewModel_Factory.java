/*
 * Implements Dagger's Factory contract for HomeGradeChangeProfileSettingsViewModel, so get is the
 * single method the dependency graph calls to obtain that view model; the class declares no fields
 * and no constructor parameters.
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
public final class HomeGradeChangeProfileSettingsViewModel_Factory implements Factory<HomeGradeChangeProfileSettingsViewModel> {
  @Override
  public HomeGradeChangeProfileSettingsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
