/*
 * Holds one public static final int constant named key, set to zero and marked
 * @IdentifierNameString.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class QuizDislikeReasonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
