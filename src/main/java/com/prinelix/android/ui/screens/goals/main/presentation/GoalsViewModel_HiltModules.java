/*
 * Holds two empty Hilt modules, KeyModule and BindsModule, tied to GoalsViewModel by
 * OriginatingElement; neither declares any binding or provider method.
 */
package com.prinelix.android.ui.screens.goals.main.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GoalsViewModel.class
)
public final class GoalsViewModel_HiltModules {

  @Module
  @InstallIn
  public static final class KeyModule {
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
