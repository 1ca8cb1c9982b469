/*
 * Dagger Factory for the Boolean that KeyModule contributes for RaffleResultViewModel; it holds no
 * state, so every get() gives the same answer.
 */
package com.prinelix.android.ui.screens.goals.result.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RaffleResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boolean.TRUE is a shared constant, so no new box is made on each call.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
