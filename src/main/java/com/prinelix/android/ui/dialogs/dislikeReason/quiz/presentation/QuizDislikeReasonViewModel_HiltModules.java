/*
 * Holds two empty Dagger modules, KeyModule and BindsModule, each marked @InstallIn, nested under
 * an @OriginatingElement class.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class QuizDislikeReasonViewModel_HiltModules {

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
