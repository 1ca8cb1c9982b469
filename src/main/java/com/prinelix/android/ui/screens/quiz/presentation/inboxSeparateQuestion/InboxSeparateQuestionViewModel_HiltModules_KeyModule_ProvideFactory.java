/*
 * Dagger Factory for the Boolean supplied by the view model's key module. get takes no input and
 * always returns the shared Boolean.TRUE instance rather than a new object.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InboxSeparateQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
