/*
 * Dagger-generated Factory that serves StartExamSimulatorInteractor to the component via get();
 * its bare scope and qualifier metadata describe an unscoped, unqualified binding.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartExamSimulatorInteractor_Factory implements Factory<StartExamSimulatorInteractor> {
  @Override
  public final StartExamSimulatorInteractor get() {
    throw null;
  }
}
