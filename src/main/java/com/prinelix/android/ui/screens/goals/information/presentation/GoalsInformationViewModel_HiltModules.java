/*
 * Holds two empty Hilt modules, KeyModule and BindsModule, tied to GoalsInformationViewModel by
 * OriginatingElement; neither declares any binding or provider method.
 */
package com.prinelix.android.ui.screens.goals.information.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GoalsInformationViewModel.class
)
public final class GoalsInformationViewModel_HiltModules {

  @Module
  @InstallIn
  public static final class KeyModule {
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
