/*
 * Dagger Factory for HomeStatisticsInformationViewModel. The ViewModel machinery reaches it
 * through get(), and the class declares no constructor dependencies.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeStatisticsInformationViewModel_Factory implements Factory<HomeStatisticsInformationViewModel> {
  @Override
  public final HomeStatisticsInformationViewModel get() {
    throw null;
  }
}
