/*
 * Holds the lazy map key constant for the StoryQuizViewModel BindsModule binding as a compile-time
 * int.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StoryQuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
