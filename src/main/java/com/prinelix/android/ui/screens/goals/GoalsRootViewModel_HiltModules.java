/*
 * Holds two empty Hilt modules, KeyModule and BindsModule, tied to GoalsRootViewModel by
 * OriginatingElement; neither declares a binding or provider method.
 */
package com.prinelix.android.ui.screens.goals;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GoalsRootViewModel.class
)
public final class GoalsRootViewModel_HiltModules {

  @Module
  @InstallIn
  public static final class KeyModule {
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
