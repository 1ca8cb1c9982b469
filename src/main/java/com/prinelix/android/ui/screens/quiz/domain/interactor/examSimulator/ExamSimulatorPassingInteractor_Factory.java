/*
 * Dagger-generated Factory that hands ExamSimulatorPassingInteractor to the component through
 * get(); its empty scope and qualifier metadata mark the binding as unscoped and unqualified.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExamSimulatorPassingInteractor_Factory implements Factory<ExamSimulatorPassingInteractor> {
  @Override
  public final ExamSimulatorPassingInteractor get() {
    throw null;
  }
}
