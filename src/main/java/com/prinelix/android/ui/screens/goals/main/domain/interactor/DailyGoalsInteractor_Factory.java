/*
 * Dagger Factory type for DailyGoalsInteractor, letting the graph request the interactor through
 * get; its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.goals.main.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyGoalsInteractor_Factory implements Factory<DailyGoalsInteractor> {

  @Override
  public final DailyGoalsInteractor get() {
    throw null;
  }
}
