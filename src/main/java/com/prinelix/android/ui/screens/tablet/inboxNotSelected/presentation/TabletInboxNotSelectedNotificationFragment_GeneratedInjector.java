/*
 * Hilt entry point installed in FragmentComponent. Hilt_TabletInboxNotSelectedNotificationFragment
 * casts its generated component to this type and calls inject once, on first attach.
 */
package com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TabletInboxNotSelectedNotificationFragment.class)
public interface TabletInboxNotSelectedNotificationFragment_GeneratedInjector {
    void inject(TabletInboxNotSelectedNotificationFragment inboxNotSelectedNotificationFragment);
}
