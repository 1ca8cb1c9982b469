/*
 * A Dagger Factory typed to StatisticsViewModel. get() is the one method the Factory contract
 * requires, and the annotations carry Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  @Override
  public final StatisticsViewModel get() {
    throw null;
  }
}
