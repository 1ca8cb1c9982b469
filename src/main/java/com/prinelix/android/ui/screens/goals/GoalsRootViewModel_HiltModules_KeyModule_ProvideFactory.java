/*
 * Dagger Factory for the key module's Boolean binding tied to GoalsRootViewModel; get builds
 * nothing and always returns the shared Boolean.TRUE, and InstanceHolder stays empty.
 */
package com.prinelix.android.ui.screens.goals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GoalsRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
