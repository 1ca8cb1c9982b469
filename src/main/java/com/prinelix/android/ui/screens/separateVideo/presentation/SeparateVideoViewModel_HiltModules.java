/*
 * Groups two empty Dagger modules, KeyModule and BindsModule, both installed in
 * ActivityRetainedComponent and tied to SeparateVideoViewModel through OriginatingElement; neither
 * declares a binding.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SeparateVideoViewModel.class)
public final class SeparateVideoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
