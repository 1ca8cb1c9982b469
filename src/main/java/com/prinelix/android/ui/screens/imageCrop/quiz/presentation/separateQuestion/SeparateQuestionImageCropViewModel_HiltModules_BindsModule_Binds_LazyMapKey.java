/*
 * Holds one public static int constant, lazyMapKeyValue, fixed at 0 and readable without an
 * instance.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.separateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SeparateQuestionImageCropViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKeyValue = 0;
}
