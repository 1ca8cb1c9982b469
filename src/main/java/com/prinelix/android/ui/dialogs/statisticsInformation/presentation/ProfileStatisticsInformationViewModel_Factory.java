/*
 * Dagger Factory for ProfileStatisticsInformationViewModel. The ViewModel machinery reaches it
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
public final class ProfileStatisticsInformationViewModel_Factory implements Factory<ProfileStatisticsInformationViewModel> {
  @Override
  public final ProfileStatisticsInformationViewModel get() {
    throw null;
  }
}
