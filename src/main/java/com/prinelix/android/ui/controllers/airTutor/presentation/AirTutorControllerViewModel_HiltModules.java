/*
 * Groups two Hilt modules and ties them to AirTutorControllerViewModel through OriginatingElement:
 * BindsModule is installed in ViewModelComponent and KeyModule in ActivityRetainedComponent, and
 * neither declares any binding here.
 */
package com.prinelix.android.ui.controllers.airTutor.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AirTutorControllerViewModel.class)
public final class AirTutorControllerViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
