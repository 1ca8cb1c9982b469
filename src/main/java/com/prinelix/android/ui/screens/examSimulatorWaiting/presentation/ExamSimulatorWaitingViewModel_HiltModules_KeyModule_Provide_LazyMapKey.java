/*
 * Dagger lazy map-key marker for the view model's KeyModule provide binding. It exposes a single
 * static int field.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExamSimulatorWaitingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
