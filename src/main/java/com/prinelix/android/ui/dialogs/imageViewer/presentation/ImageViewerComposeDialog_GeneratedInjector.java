/*
 * Empty Hilt entry point that the dialog casts its generated component to during the one-time
 * attach lookup.
 */
package com.prinelix.android.ui.dialogs.imageViewer.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface ImageViewerComposeDialog_GeneratedInjector {
}
