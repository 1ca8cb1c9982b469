/*
 * Exposes a single constant lazyMapKey of 0 under Dagger's IdentifierNameString annotation, with
 * nothing else in the class.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class QuestionsInVideoListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKey = 0;
}
