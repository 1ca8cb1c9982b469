/*
 * Holds one constant map key for the BindsModule binding of InboxExamSimulatorQuizViewModel,
 * marked IdentifierNameString.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboxExamSimulatorQuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
