/*
 * Declares one integer constant, KEY, equal to zero, under Dagger's identifier-name-string marker.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommentSentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
