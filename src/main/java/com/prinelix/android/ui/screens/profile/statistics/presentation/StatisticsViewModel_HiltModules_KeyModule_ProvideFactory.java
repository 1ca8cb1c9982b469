/*
 * A Dagger Factory for Boolean whose get() always returns Boolean.TRUE. It has no dependencies and
 * no state, and the nested InstanceHolder class declares no members.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
