/*
 * Dagger Factory that supplies a Boolean for MatchingPairsViewModel's KeyModule. Its get() always
 * returns Boolean.TRUE, and the nested InstanceHolder declares nothing.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchingPairsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
