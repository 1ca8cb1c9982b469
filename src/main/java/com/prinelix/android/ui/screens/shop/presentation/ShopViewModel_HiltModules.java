/*
 * Holds two empty Dagger modules generated for ShopViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, so each lives as long as its
 * component.
 */
package com.prinelix.android.ui.screens.shop.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ShopViewModel.class
)
public final class ShopViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
