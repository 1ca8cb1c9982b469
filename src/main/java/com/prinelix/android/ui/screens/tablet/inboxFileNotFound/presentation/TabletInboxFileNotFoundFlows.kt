/*
 * Supplies the presentation flows for the tablet file-not-found screen, holding one fresh view
 * state.
 */
package com.prinelix.android.ui.screens.tablet.inboxFileNotFound.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

class TabletInboxFileNotFoundFlows :
    CommonViewModelFlows<TabletInboxFileNotFoundViewState, EmptyArgs>(null) {
    override val viewState: TabletInboxFileNotFoundViewState = TabletInboxFileNotFoundViewState()
    /**
     * The arguments key is the simple name of EmptyArgs, matching the generic argument type.
     */
    override val argsKey: String = simpleNameOf(EmptyArgs::class)

}
