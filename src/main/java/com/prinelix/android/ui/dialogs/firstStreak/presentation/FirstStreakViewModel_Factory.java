/*
 * Implements Dagger's Factory interface for FirstStreakViewModel, so a component graph can request
 * that type by calling get on an instance of this class.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstStreakViewModel_Factory implements Factory<FirstStreakViewModel> {
  @Override
  public FirstStreakViewModel get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
