/*
 * Implements Dagger's Factory interface for ExamSimulatorWaitingViewModel, through which the
 * component requests that view model. The class takes no constructor dependencies and holds no
 * state.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExamSimulatorWaitingViewModel_Factory implements Factory<ExamSimulatorWaitingViewModel> {
  @Override
  public final ExamSimulatorWaitingViewModel get() {
    throw null;
  }
}
