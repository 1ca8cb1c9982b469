/*
 * Dagger Factory type for DailyGoalsGuideVideoInteractor, letting the graph request the interactor
 * through get; its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.goals.information.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyGoalsGuideVideoInteractor_Factory implements Factory<DailyGoalsGuideVideoInteractor> {

  @Override
  public final DailyGoalsGuideVideoInteractor get() {
    throw null;
  }
}
