/*
 * Groups two empty Dagger modules for PracticeCenterViewModel, both installed in
 * ViewModelComponent. BindsModule is abstract and KeyModule is a concrete final class; neither
 * declares any bindings.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PracticeCenterViewModel.class
)
public final class PracticeCenterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
