/*
 * Declares the Dagger Factory type through which InboxSeparateQuestionViewModel instances are
 * requested. It holds no fields or provider dependencies.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InboxSeparateQuestionViewModel_Factory implements Factory<InboxSeparateQuestionViewModel> {
  @Override
  public final InboxSeparateQuestionViewModel get() {
    throw null;
  }
}
