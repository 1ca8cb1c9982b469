/*
 * Groups the two Hilt modules tied to StreamPreparationViewModel. KeyModule is installed in the
 * activity-retained component and BindsModule in the view-model component, so the view model's
 * registration spans both components.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StreamPreparationViewModel.class
)
public final class StreamPreparationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
