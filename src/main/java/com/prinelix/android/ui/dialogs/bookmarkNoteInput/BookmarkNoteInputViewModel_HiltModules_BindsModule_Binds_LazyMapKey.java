/*
 * Holds one integer constant, KEY, set to zero, under Dagger's identifier-name-string marker.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BookmarkNoteInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
