/*
 * Dagger Factory for the key module's Boolean binding tied to GoalsInformationViewModel; get
 * builds nothing and always returns the shared Boolean.TRUE, while InstanceHolder stays empty.
 */
package com.prinelix.android.ui.screens.goals.information.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GoalsInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
