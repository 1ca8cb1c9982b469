/*
 * Dagger factory for the KeyModule's Boolean binding. Its get() always returns Boolean.TRUE and
 * reads no state, and the nested InstanceHolder declares no members.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ExamSimulatorWaitingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
