/*
 * Supplies a Boolean through Dagger's Factory interface; get always returns the shared
 * Boolean.TRUE instance, so every caller receives the same non-null object.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstStreakViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
