/*
 * Implements Dagger's Factory contract for StatisticsInteractor, so a Dagger component asks this
 * class's get method for an interactor instance.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsInteractor_Factory implements Factory<StatisticsInteractor> {
  @Override
  public StatisticsInteractor get() {
    throw null;
  }
}
