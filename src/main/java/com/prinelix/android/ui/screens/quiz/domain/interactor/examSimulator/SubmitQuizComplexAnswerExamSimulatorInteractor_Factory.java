/*
 * Dagger-generated Factory through which the component requests
 * SubmitQuizComplexAnswerExamSimulatorInteractor via get(); the bare ScopeMetadata and
 * QualifierMetadata annotations record that the binding is unscoped and has no qualifier.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuizComplexAnswerExamSimulatorInteractor_Factory implements Factory<SubmitQuizComplexAnswerExamSimulatorInteractor> {
  @Override
  public final SubmitQuizComplexAnswerExamSimulatorInteractor get() {
    throw null;
  }
}
