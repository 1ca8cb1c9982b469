/*
 * Dagger lazy map-key marker for the view model's BindsModule binding. It exposes one static int
 * field and nothing else.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExamSimulatorWaitingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
