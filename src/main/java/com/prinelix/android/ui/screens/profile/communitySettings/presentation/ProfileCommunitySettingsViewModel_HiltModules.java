/*
 * Nests two Hilt modules for ProfileCommunitySettingsViewModel, an abstract BindsModule and a
 * final KeyModule, each marked @Module and @InstallIn; the outer class only groups them.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ProfileCommunitySettingsViewModel_HiltModules {
  @InstallIn
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @Module
  public static final class KeyModule {
  }
}
