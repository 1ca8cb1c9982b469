/*
 * Dagger-generated Factory the component calls through get() for ExamSimulatorQuestionsInteractor;
 * the bare ScopeMetadata and QualifierMetadata mean the binding has no scope and no qualifier.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExamSimulatorQuestionsInteractor_Factory implements Factory<ExamSimulatorQuestionsInteractor> {
  @Override
  public final ExamSimulatorQuestionsInteractor get() {
    throw null;
  }
}
