/*
 * Holds a single integer constant, KEY, set to zero, marked as a Dagger identifier name string.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommentSentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
