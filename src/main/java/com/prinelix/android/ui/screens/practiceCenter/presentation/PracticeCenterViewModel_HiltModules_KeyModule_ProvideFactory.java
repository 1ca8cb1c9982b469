/*
 * Dagger factory for KeyModule's Boolean value; it keeps no state.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PracticeCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Returns the same constant on every call, so any consumer of this binding always receives
    // true.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
