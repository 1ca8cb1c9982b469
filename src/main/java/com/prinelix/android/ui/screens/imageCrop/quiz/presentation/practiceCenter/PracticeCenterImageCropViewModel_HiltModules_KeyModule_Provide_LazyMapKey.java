/*
 * Contains only a static int constant fixed at 0, read by callers without creating an instance of
 * this final class.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.practiceCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Key holder for the key module's lazily keyed entry.
@DaggerGenerated
@IdentifierNameString
public final class PracticeCenterImageCropViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKey = 0;
}
