/*
 * Implements Dagger's Factory interface for MemoCardsViewModel, carrying Dagger's qualifier and
 * scope metadata, with get() as its single entry point.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MemoCardsViewModel_Factory implements Factory<MemoCardsViewModel> {
  @Override
  public final MemoCardsViewModel get() {
    throw null;
  }
}
