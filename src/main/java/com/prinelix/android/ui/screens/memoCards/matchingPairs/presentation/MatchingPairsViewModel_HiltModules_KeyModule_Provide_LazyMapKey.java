/*
 * Holds a single compile-time constant, key, fixed at 0 and marked with IdentifierNameString.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MatchingPairsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
