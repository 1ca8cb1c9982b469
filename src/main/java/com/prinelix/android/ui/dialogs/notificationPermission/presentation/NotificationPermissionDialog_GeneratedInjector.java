/*
 * Hilt entry-point interface for the plain permission dialog, installed in FragmentComponent. It
 * has no methods, so the cast in onAttach is its only use.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotificationPermissionDialog.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NotificationPermissionDialog_GeneratedInjector {
}
