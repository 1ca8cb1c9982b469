/*
 * Dagger-generated Factory through which the component obtains
 * SubmitQuestionOpenAiAnswerInteractor via get(); its empty scope and qualifier metadata mark the
 * binding as unscoped and unqualified.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuestionOpenAiAnswerInteractor_Factory implements Factory<SubmitQuestionOpenAiAnswerInteractor> {
  @Override
  public final SubmitQuestionOpenAiAnswerInteractor get() {
    throw null;
  }
}
