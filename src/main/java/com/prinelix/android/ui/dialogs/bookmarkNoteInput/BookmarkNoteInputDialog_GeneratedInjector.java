/*
 * Declares an empty Hilt entry point; the dialog's generated component is cast to it when the
 * dialog attaches.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BookmarkNoteInputDialog_GeneratedInjector {
}
