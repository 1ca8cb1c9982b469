/*
 * Implements Dagger's Factory contract for BookmarkNoteInputViewModel. Its get method builds no
 * instance and always throws NullPointerException, so every request made through this factory ends
 * in that exception.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkNoteInputViewModel_Factory implements Factory<BookmarkNoteInputViewModel> {
  @Override
  public final BookmarkNoteInputViewModel get() {
    throw new NullPointerException();
  }
}
