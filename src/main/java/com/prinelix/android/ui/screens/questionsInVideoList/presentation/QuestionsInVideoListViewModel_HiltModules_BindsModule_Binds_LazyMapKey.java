/*
 * Holds one constant, lazyMapKey, fixed at 0 and marked with Dagger's IdentifierNameString
 * annotation; it has no other members.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class QuestionsInVideoListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
