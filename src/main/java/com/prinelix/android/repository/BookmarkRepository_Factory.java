/*
 * Dagger Factory for BookmarkRepository, annotated with scope, qualifier and generated metadata,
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
public final class BookmarkRepository_Factory implements Factory<BookmarkRepository> {

  public BookmarkRepository_Factory(
  ) {

  }

  @Override
  public BookmarkRepository get() {
    throw null;
  }
}
