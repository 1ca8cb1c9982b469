/*
 * Holds only a static int constant fixed at 0, which callers read without ever creating an
 * instance of this final class.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.fullQuiz;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Key holder for the key module's lazily keyed entry.
@DaggerGenerated
@IdentifierNameString
public final class FullQuizImageCropViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKey = 0;
}
