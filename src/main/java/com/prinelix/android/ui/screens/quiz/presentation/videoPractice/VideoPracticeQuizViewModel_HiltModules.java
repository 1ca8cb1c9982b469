/*
 * Groups two empty Dagger modules, KeyModule and BindsModule, both installed in
 * ActivityRetainedComponent and tied to VideoPracticeQuizViewModel through OriginatingElement;
 * neither declares any binding.
 */
package com.prinelix.android.ui.screens.quiz.presentation.videoPractice;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VideoPracticeQuizViewModel.class)
public final class VideoPracticeQuizViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
