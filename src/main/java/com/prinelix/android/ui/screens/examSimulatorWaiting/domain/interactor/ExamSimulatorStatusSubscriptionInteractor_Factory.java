/*
 * Implements Dagger's Factory interface for ExamSimulatorStatusSubscriptionInteractor. The
 * component asks this factory whenever that binding is needed, and the class keeps no fields or
 * dependencies of its own.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExamSimulatorStatusSubscriptionInteractor_Factory implements Factory<ExamSimulatorStatusSubscriptionInteractor> {
  @Override
  public final ExamSimulatorStatusSubscriptionInteractor get() {
    throw null;
  }
}
