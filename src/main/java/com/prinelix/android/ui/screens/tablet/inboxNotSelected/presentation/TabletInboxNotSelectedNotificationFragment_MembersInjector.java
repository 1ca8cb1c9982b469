package com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector whose injectMembers has an empty body, so passing any instance,
 * including one already injected, leaves its fields unchanged.
 */
@DaggerGenerated
@QualifierMetadata
public final class TabletInboxNotSelectedNotificationFragment_MembersInjector implements MembersInjector<TabletInboxNotSelectedNotificationFragment> {

    @Override
    public void injectMembers(TabletInboxNotSelectedNotificationFragment instance) {
    }
}
