/*
 * Holds the Hilt modules tied to AvatarSelectorViewModel through OriginatingElement. BindsModule
 * is installed in ViewModelComponent and KeyModule in ActivityRetainedComponent, so each is
 * available only within its component's lifetime.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AvatarSelectorViewModel.class
)
public final class AvatarSelectorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
