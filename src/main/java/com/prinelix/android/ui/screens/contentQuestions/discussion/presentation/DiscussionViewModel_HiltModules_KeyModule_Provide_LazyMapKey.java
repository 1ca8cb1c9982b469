/*
 * Holds the lazy map key for the view model's key-module provide method as a compile-time int
 * constant.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DiscussionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
