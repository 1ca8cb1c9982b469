/*
 * Holds a single integer constant, KEY, equal to zero, marked as a Dagger identifier name string.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BookmarkNoteInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
