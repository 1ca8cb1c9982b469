/*
 * Dagger Factory for StatisticsInformationViewModel. The ViewModel machinery reaches it through
 * get(), and the class declares no constructor dependencies.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsInformationViewModel_Factory implements Factory<StatisticsInformationViewModel> {
  @Override
  public final StatisticsInformationViewModel get() {
    throw null;
  }
}
