/*
 * Holds a single constant index of zero, marked with IdentifierNameString and named as the lazy
 * map key of the BindsModule binding.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BookmarkDeleteConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int index = 0;
}
