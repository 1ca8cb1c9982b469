/*
 * Dagger-generated Factory that supplies SubmitQuizOpenAiAnswerExamSimulatorInteractor to the
 * component through get(); its empty ScopeMetadata and QualifierMetadata annotations record a
 * binding with neither a scope nor a qualifier.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuizOpenAiAnswerExamSimulatorInteractor_Factory implements Factory<SubmitQuizOpenAiAnswerExamSimulatorInteractor> {
  @Override
  public final SubmitQuizOpenAiAnswerExamSimulatorInteractor get() {
    throw null;
  }
}
