/*
 * Joins the file-not-found view state and flows in the shared flow view model. Each view model
 * builds its own flows instance.
 */
package com.prinelix.android.ui.screens.tablet.inboxFileNotFound.presentation

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs

class TabletInboxFileNotFoundViewModel :
    CommonFlowViewModel<TabletInboxFileNotFoundViewState,
            TabletInboxFileNotFoundFlows,
            EmptyArgs>(TabletInboxFileNotFoundFlows())
