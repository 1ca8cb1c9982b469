/*
 * Groups two nested module classes, BindsModule and KeyModule, both installed in
 * ActivityRetainedComponent. In the form shown, both are empty and declare no bindings.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SeparateQuestionImageCropViewModel.class
)
public final class SeparateQuestionImageCropViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
