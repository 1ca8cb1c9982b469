/*
 * Groups two empty Hilt modules, BindsModule and KeyModule, that register
 * PracticeCenterQuizViewModel with a Hilt component.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PracticeCenterQuizViewModel_HiltModules {
  @InstallIn
  @dagger.Module
  public static abstract class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
  }
}
