/*
 * Groups the two Hilt modules for InboxSeparateQuestionViewModel. Neither declares bindings or
 * provider methods, so each contributes only its annotations.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class InboxSeparateQuestionViewModel_HiltModules {
  @Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
