/*
 * Dagger factory type for BookmarkCreateInteractor: a generated component calls get() to obtain
 * one, and the annotations record that no qualifier or scope applies.
 */
package com.prinelix.android.ui.controllers.bookmark.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookmarkCreateInteractor_Factory implements Factory<BookmarkCreateInteractor> {
  @Override
  public BookmarkCreateInteractor get() {
    throw null;
  }
}
