/*
 * Dagger Factory type for GoalsInformationViewModel, letting the graph request the ViewModel
 * through get; its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.goals.information.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GoalsInformationViewModel_Factory implements Factory<GoalsInformationViewModel> {

  @Override
  public final GoalsInformationViewModel get() {
    throw null;
  }
}
