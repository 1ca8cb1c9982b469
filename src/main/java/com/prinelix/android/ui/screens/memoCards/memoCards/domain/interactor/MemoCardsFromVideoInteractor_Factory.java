/*
 * Implements Dagger's Factory interface for MemoCardsFromVideoInteractor, carrying Dagger's
 * qualifier and scope metadata, with get() as its single entry point.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MemoCardsFromVideoInteractor_Factory implements Factory<MemoCardsFromVideoInteractor> {
  @Override
  public final MemoCardsFromVideoInteractor get() {
    throw null;
  }
}
