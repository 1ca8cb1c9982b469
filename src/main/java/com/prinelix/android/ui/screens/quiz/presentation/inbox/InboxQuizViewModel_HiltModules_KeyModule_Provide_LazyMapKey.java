/*
 * Holds one constant map key for the InboxQuizViewModel KeyModule provide binding, marked
 * IdentifierNameString.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboxQuizViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
