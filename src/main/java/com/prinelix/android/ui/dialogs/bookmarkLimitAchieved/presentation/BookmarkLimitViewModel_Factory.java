/*
 * Declares the Dagger factory for BookmarkLimitViewModel. Its empty qualifier and scope metadata
 * mean the binding it serves is unqualified and unscoped.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BookmarkLimitViewModel_Factory implements Factory<BookmarkLimitViewModel> {
  @Override
  public final BookmarkLimitViewModel get() {
    throw null;
  }
}
