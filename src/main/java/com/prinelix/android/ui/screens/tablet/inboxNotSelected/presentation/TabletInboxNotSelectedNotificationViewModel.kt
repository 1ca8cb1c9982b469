/*
 * Wires the no-selection view state and flows into the shared flow view model, creating a new
 * flows instance for each view model.
 */
package com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs

class TabletInboxNotSelectedNotificationViewModel :
    CommonFlowViewModel<TabletInboxNotSelectedNotificationViewState,
            TabletInboxNotSelectedNotificationFlows,
            EmptyArgs>(TabletInboxNotSelectedNotificationFlows())
