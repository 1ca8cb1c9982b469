/*
 * Implements Dagger's Factory contract for FinishedRaffleInteractor through get(); the empty
 * ScopeMetadata and QualifierMetadata record that the binding has no scope or qualifier.
 */
package com.prinelix.android.ui.screens.goals.result.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinishedRaffleInteractor_Factory implements Factory<FinishedRaffleInteractor> {
  @Override
  public FinishedRaffleInteractor get() {

    throw null;
  }
}
