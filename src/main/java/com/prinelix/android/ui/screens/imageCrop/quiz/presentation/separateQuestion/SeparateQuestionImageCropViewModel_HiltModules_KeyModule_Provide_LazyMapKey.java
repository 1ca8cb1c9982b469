/*
 * Holds one public static int constant, provideLazyMapKeyValue, fixed at 0 and readable without an
 * instance.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SeparateQuestionImageCropViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideLazyMapKeyValue = 0;
}
