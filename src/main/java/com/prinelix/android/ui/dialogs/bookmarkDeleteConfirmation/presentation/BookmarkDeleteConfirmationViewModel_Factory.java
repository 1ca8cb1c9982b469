/*
 * Declares the Dagger factory for BookmarkDeleteConfirmationViewModel. Its qualifier and scope
 * metadata annotations are empty, so the binding it serves carries no qualifier and no scope.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BookmarkDeleteConfirmationViewModel_Factory implements Factory<BookmarkDeleteConfirmationViewModel> {
  @Override
  public final BookmarkDeleteConfirmationViewModel get() {
    throw null;
  }
}
