/*
 * Dagger-generated Factory through which the component obtains ExamSimulatorLandingInteractor via
 * get(); the bare ScopeMetadata and QualifierMetadata record an unscoped, unqualified binding.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExamSimulatorLandingInteractor_Factory implements Factory<ExamSimulatorLandingInteractor> {
  @Override
  public final ExamSimulatorLandingInteractor get() {
    throw null;
  }
}
