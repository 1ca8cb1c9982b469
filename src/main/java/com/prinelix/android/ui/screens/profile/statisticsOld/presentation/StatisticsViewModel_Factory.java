/*
 * Implements Dagger's Factory contract for StatisticsViewModel, the provider that Hilt's view
 * model machinery asks through get for a new view model.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  @Override
  public StatisticsViewModel get() {
    throw null;
  }
}
