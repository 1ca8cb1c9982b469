/*
 * Dagger Factory type for MatchingPairsPreferences; it declares no provider fields, so get()
 * receives no dependencies to build from.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchingPairsPreferences_Factory implements Factory<MatchingPairsPreferences> {

  @Override
  public final MatchingPairsPreferences get() {
    throw null;
  }

}
