/*
 * Dagger Factory for the KeyModule binding of StatisticsViewModel. It provides a Boolean and holds
 * no state.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Takes no inputs, so every call returns the same Boolean.TRUE instance.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
