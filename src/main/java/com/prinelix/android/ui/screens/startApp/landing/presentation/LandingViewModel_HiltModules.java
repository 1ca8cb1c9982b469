/*
 * Holds the two Hilt modules generated for LandingViewModel; OriginatingElement ties them to that
 * class.
 */
package com.prinelix.android.ui.screens.startApp.landing.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LandingViewModel.class
)
public final class LandingViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so it belongs to the view-model scope; it declares no
   * bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent, the application-wide component; it declares no provider
   * methods.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
