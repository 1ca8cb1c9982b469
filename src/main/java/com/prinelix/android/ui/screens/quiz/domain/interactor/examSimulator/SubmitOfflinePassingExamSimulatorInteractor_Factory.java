/*
 * Dagger-generated Factory through which the component obtains
 * SubmitOfflinePassingExamSimulatorInteractor via get(); the bare ScopeMetadata and
 * QualifierMetadata record a binding with no scope and no qualifier.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitOfflinePassingExamSimulatorInteractor_Factory implements Factory<SubmitOfflinePassingExamSimulatorInteractor> {
  @Override
  public final SubmitOfflinePassingExamSimulatorInteractor get() {
    throw null;
  }
}
