/*
 * Pairs two empty Hilt modules for the full-quiz view model: BindsModule is installed in the
 * activity-retained component and KeyModule in the singleton component, so neither adds bindings
 * of its own.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.fullQuiz;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FullQuizImageCropViewModel.class
)
public final class FullQuizImageCropViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
