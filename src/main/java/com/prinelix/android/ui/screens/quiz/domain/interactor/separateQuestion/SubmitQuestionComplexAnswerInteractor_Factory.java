/*
 * Dagger-generated Factory that serves SubmitQuestionComplexAnswerInteractor to the component
 * through get(); the bare ScopeMetadata and QualifierMetadata annotations describe a binding with
 * no scope and no qualifier.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuestionComplexAnswerInteractor_Factory implements Factory<SubmitQuestionComplexAnswerInteractor> {
  @Override
  public final SubmitQuestionComplexAnswerInteractor get() {
    throw null;
  }
}
