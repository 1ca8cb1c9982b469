/*
 * Holds one static int, mapKey, fixed at 0, under Dagger's IdentifierNameString annotation.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MemoCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
