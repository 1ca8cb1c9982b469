/*
 * Dagger-generated Factory through which the component requests SubmitQuestionAnswerInteractor via
 * get(); empty ScopeMetadata and QualifierMetadata record that the binding has no scope and no
 * qualifier.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.separateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuestionAnswerInteractor_Factory implements Factory<SubmitQuestionAnswerInteractor> {
  @Override
  public final SubmitQuestionAnswerInteractor get() {
    throw null;
  }
}
