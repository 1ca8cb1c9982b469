/*
 * Groups two empty Dagger modules tied to PlayroomViewModel, one installed in the
 * activity-retained component and one in the ViewModel component; neither declares a binding.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PlayroomViewModel.class
)
public final class PlayroomViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
