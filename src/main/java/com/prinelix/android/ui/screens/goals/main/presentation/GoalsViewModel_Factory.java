/*
 * Dagger Factory type for GoalsViewModel, through whose get the graph asks for instances; its
 * scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.goals.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GoalsViewModel_Factory implements Factory<GoalsViewModel> {

  @Override
  public final GoalsViewModel get() {
    throw null;
  }
}
