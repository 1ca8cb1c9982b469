/*
 * Dagger Factory for MemoCardsRepository, annotated with scope, qualifier and generated metadata,
 * with an empty no-argument constructor.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemoCardsRepository_Factory implements Factory<MemoCardsRepository> {

  public MemoCardsRepository_Factory(

  ) {

  }

  @Override
  public MemoCardsRepository get() {
    throw null;
  }
}
