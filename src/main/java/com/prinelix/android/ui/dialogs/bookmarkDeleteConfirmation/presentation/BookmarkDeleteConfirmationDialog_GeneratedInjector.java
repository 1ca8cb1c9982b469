/*
 * Declares the Hilt entry point installed in the FragmentComponent for
 * BookmarkDeleteConfirmationDialog. The dialog's base class casts its generated component to this
 * interface when it attaches.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BookmarkDeleteConfirmationDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarkDeleteConfirmationDialog_GeneratedInjector {
}
