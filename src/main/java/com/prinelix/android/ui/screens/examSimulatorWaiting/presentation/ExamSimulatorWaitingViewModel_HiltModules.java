/*
 * Groups two empty Dagger modules tied to ExamSimulatorWaitingViewModel through
 * OriginatingElement. BindsModule is installed in the ViewModelComponent and KeyModule in the
 * SingletonComponent, so the view model is registered at both scopes.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ExamSimulatorWaitingViewModel.class
)
public final class ExamSimulatorWaitingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
