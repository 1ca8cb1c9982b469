/*
 * Holds one constant int key, nameKey, fixed at zero, for KeyModule's lazy map-key binding.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class QuestionTimestampViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int nameKey = 0;
}
