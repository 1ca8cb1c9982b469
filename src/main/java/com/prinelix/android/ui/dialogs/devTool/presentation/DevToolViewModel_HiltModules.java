/*
 * Groups two empty Dagger modules tied to DevToolViewModel by OriginatingElement. BindsModule is
 * installed in ViewModelComponent and KeyModule in ActivityRetainedComponent, and neither declares
 * a binding method.
 */
package com.prinelix.android.ui.dialogs.devTool.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DevToolViewModel.class
)
public final class DevToolViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }
}
