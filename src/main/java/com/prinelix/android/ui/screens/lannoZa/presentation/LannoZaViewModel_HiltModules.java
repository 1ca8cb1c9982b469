/*
 * Groups two empty Hilt modules for LannoZaViewModel: BindsModule installed in
 * ViewModelComponent and KeyModule installed in ActivityRetainedComponent.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LannoZaViewModel.class
)
public final class LannoZaViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
