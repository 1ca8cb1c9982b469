/*
 * Implements Dagger's Factory contract for SubmitMatchingPairInteractor. It has no fields and no
 * providers, and get() is its only member, so no dependency reaches the interactor through this
 * class.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitMatchingPairInteractor_Factory implements Factory<SubmitMatchingPairInteractor> {
  // Always fails with a NullPointerException.
  @Override
  public final SubmitMatchingPairInteractor get() {
    throw null;
  }
}
