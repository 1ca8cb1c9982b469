/*
 * Groups the two Hilt modules tied to StreaksViewModel. KeyModule is installed in the
 * activity-retained component and BindsModule in the view-model component, so the view model's
 * registration spans both components.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StreaksViewModel.class
)
public final class StreaksViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
