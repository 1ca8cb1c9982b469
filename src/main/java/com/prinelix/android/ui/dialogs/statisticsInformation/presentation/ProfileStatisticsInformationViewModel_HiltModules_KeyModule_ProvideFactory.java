/*
 * Dagger Factory of Boolean whose get() always returns Boolean.TRUE, whatever state exists. The
 * nested InstanceHolder declares nothing, so no shared instance is cached here.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileStatisticsInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
