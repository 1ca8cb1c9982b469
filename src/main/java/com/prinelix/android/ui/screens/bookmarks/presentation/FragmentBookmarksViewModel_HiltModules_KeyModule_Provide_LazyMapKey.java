/*
 * Holds one compile-time int constant, key, under Dagger's IdentifierNameString marker, for the
 * FragmentBookmarksViewModel KeyModule.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FragmentBookmarksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
