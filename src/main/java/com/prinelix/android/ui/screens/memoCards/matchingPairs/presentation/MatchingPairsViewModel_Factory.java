/*
 * Implements Dagger's Factory contract for MatchingPairsViewModel. It has no fields and no
 * providers, and get() is its only member, so no dependency reaches the view model through this
 * class.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchingPairsViewModel_Factory implements Factory<MatchingPairsViewModel> {
  // Always fails with a NullPointerException.
  @Override
  public final MatchingPairsViewModel get() {
    throw null;
  }
}
