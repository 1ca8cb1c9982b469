/*
 * Exposes a single compile-time int constant fixed at 0, read statically; the final class holds
 * nothing else.
 */
package com.prinelix.android.ui.screens.imageCrop.quiz.presentation.practiceCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

// Key holder for the binds module's lazily keyed map entry.
@DaggerGenerated
@IdentifierNameString
public final class PracticeCenterImageCropViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
