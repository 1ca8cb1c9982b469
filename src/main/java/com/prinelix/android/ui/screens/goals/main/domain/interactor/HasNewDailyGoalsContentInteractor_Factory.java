/*
 * Dagger Factory type for HasNewDailyGoalsContentInteractor, letting the graph request this
 * interactor through get; its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.goals.main.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasNewDailyGoalsContentInteractor_Factory implements Factory<HasNewDailyGoalsContentInteractor> {

  @Override
  public final HasNewDailyGoalsContentInteractor get() {
    throw null;
  }
}
