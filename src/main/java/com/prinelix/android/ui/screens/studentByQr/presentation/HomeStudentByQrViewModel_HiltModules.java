/*
 * Ties two Hilt modules to HomeStudentByQrViewModel, one in the activity-retained component and
 * one in the singleton component. Both are empty, so neither contributes a binding.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HomeStudentByQrViewModel.class
)
public final class HomeStudentByQrViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
