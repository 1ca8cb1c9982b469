/*
 * Dagger-generated Factory the component uses, via get(), for SubmitQuestionOpenAnswerInteractor;
 * the bare ScopeMetadata and QualifierMetadata record a binding that is neither scoped nor
 * qualified.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuestionOpenAnswerInteractor_Factory implements Factory<SubmitQuestionOpenAnswerInteractor> {
  @Override
  public final SubmitQuestionOpenAnswerInteractor get() {
    throw null;
  }
}
