/*
 * Method-less Hilt entry point for DevLogsDialog, used as a cast target when the dialog attaches.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface DevLogsDialog_GeneratedInjector {
}
