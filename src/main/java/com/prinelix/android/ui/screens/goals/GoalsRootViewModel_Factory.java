/*
 * Dagger Factory type for GoalsRootViewModel, through whose get the graph asks for instances; its
 * scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.goals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GoalsRootViewModel_Factory implements Factory<GoalsRootViewModel> {

  @Override
  public final GoalsRootViewModel get() {
    throw null;
  }
}
