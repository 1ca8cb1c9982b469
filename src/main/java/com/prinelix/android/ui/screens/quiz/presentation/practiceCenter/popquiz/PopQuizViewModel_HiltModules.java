/*
 * Groups two empty Hilt modules, BindsModule and KeyModule, that register PopQuizViewModel with a
 * Hilt component.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.popquiz;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PopQuizViewModel_HiltModules {
  @InstallIn
  @dagger.Module
  public static abstract class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
  }
}
