/*
 * Groups the two Hilt modules generated for HomeViewModel, tied back to it by OriginatingElement.
 * BindsModule is installed in ViewModelComponent, which is built per ViewModel, while KeyModule
 * goes into SingletonComponent for the whole app.
 */
package com.prinelix.android.ui.screens.home.main.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
