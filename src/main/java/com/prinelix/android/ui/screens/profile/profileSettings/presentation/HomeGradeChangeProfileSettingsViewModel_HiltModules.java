/*
 * Holds two empty Hilt modules linked by OriginatingElement to
 * HomeGradeChangeProfileSettingsViewModel: BindsModule is installed in ViewModelComponent,
 * KeyModule in SingletonComponent, and neither body declares a binding.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HomeGradeChangeProfileSettingsViewModel.class
)
public final class HomeGradeChangeProfileSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
