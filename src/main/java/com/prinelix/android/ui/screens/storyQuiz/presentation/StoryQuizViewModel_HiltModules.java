/*
 * Holder for the two Hilt modules tied to StoryQuizViewModel, BindsModule and KeyModule, each
 * annotated as an installable Dagger module.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class StoryQuizViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
