/*
 * Provides the flows for the tablet no-notification-selected screen: a fresh view state and an
 * arguments key taken from the EmptyArgs simple name, with null passed to the shared base.
 */
package com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

class TabletInboxNotSelectedNotificationFlows :
    CommonViewModelFlows<TabletInboxNotSelectedNotificationViewState, EmptyArgs>(null) {
    override val viewState: TabletInboxNotSelectedNotificationViewState =
        TabletInboxNotSelectedNotificationViewState()
    override val argsKey: String = simpleNameOf(EmptyArgs::class)

}
