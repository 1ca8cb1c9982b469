/*
 * Implements Dagger's Factory contract for CurrentStreakInteractor through get(); the empty
 * ScopeMetadata and QualifierMetadata record that no scope or qualifier applies to it.
 */
package com.prinelix.android.ui.screens.home.main.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentStreakInteractor_Factory implements Factory<CurrentStreakInteractor> {
  @Override
  public CurrentStreakInteractor get() {

    throw null;
  }
}
