/*
 * Supplies a Boolean through Dagger's Factory interface; get takes no input and yields the same
 * value on every call.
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
    "cast"
})
public final class HomeGradeChangeProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the shared Boolean.TRUE instance, so no new Boolean object is created per call.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
