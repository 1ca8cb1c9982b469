/*
 * Dagger factory type for BookmarkDestroyInteractor: a generated component asks get() for an
 * instance, and the empty annotations mark no qualifier and no scope.
 */
package com.prinelix.android.ui.controllers.bookmark.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookmarkDestroyInteractor_Factory implements Factory<BookmarkDestroyInteractor> {
  @Override
  public BookmarkDestroyInteractor get() {
    throw null;
  }
}
