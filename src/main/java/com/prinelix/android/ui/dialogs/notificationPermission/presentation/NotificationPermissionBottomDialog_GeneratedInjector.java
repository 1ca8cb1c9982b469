/*
 * Hilt entry-point interface installed in FragmentComponent for the bottom-sheet dialog. The base
 * class casts the component to it during injection, and it declares no members.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotificationPermissionBottomDialog.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NotificationPermissionBottomDialog_GeneratedInjector {
}
