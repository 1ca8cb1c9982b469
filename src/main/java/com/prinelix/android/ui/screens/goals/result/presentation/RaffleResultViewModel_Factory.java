/*
 * Implements Dagger's Factory contract for RaffleResultViewModel through get(); the empty
 * ScopeMetadata and QualifierMetadata annotations record an unscoped, unqualified binding for the
 * Hilt ViewModel graph.
 */
package com.prinelix.android.ui.screens.goals.result.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RaffleResultViewModel_Factory implements Factory<RaffleResultViewModel> {
  @Override
  public RaffleResultViewModel get() {

    throw null;
  }
}
