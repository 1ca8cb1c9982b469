/*
 * A Dagger Factory typed to StatisticsInteractor. get() is the one method the Factory contract
 * requires, and the annotations carry Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.profile.statistics.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsInteractor_Factory implements Factory<StatisticsInteractor> {
  @Override
  public final StatisticsInteractor get() {
    throw null;
  }
}
