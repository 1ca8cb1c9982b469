/*
 * Holds two empty Dagger modules generated for ShopFiltersViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, so each follows the lifetime of
 * its component.
 */
package com.prinelix.android.ui.screens.shopFilters.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ShopFiltersViewModel.class
)
public final class ShopFiltersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
