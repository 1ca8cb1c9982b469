/*
 * Implements Dagger's Factory contract for MemoGamesFromLessonInteractor. It has no fields and no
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
public final class MemoGamesFromLessonInteractor_Factory implements Factory<MemoGamesFromLessonInteractor> {
  // Always fails with a NullPointerException.
  @Override
  public final MemoGamesFromLessonInteractor get() {
    throw null;
  }
}
