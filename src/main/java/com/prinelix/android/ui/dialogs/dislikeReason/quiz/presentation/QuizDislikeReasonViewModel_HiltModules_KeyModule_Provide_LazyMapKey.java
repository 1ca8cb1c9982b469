/*
 * Holds a single public static final int named key with value zero, under @IdentifierNameString.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class QuizDislikeReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
