/*
 * Method-less Hilt entry point for DevLogsDialog, used as a cast target when the dialog attaches.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement
@GeneratedEntryPoint
public interface DevLogsDialog_GeneratedInjector {
}
