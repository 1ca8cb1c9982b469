/*
 * Dagger-generated Factory the component uses, through get(), for
 * SubmitQuizAnswerExamSimulatorInteractor; empty ScopeMetadata and QualifierMetadata mark this
 * binding as carrying no scope and no qualifier.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuizAnswerExamSimulatorInteractor_Factory implements Factory<SubmitQuizAnswerExamSimulatorInteractor> {
  @Override
  public final SubmitQuizAnswerExamSimulatorInteractor get() {
    throw null;
  }
}
