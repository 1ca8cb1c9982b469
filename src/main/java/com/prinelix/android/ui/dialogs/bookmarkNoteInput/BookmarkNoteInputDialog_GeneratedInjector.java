/*
 * Declares an empty Hilt entry point; the dialog's generated component is cast to it when the
 * dialog attaches.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface BookmarkNoteInputDialog_GeneratedInjector {
}
