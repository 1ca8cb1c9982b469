/*
 * Groups two empty Hilt modules tied by OriginatingElement to ProfileSettingsViewModel,
 * BindsModule in ViewModelComponent and KeyModule in SingletonComponent, neither declaring any
 * binding.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProfileSettingsViewModel.class
)
public final class ProfileSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
