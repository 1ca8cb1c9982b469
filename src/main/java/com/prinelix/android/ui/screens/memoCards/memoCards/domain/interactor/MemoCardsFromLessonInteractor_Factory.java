package com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MemoCardsFromLessonInteractor_Factory implements Factory<MemoCardsFromLessonInteractor> {
  @Override
  public final MemoCardsFromLessonInteractor get() {
    throw null;
  }
}
