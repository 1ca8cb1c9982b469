/*
 * Dagger-generated Factory through which the component obtains
 * SubmitQuizOpenAnswerExamSimulatorInteractor via get(); the bare ScopeMetadata and
 * QualifierMetadata mark the binding as unscoped and unqualified.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuizOpenAnswerExamSimulatorInteractor_Factory implements Factory<SubmitQuizOpenAnswerExamSimulatorInteractor> {
  @Override
  public final SubmitQuizOpenAnswerExamSimulatorInteractor get() {
    throw null;
  }
}
