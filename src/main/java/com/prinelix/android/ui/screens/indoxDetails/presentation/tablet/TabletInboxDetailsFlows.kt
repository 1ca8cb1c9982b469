/*
 * Supplies the tablet inbox-details flows holder. Its view state wraps the same content flow that
 * is also passed, with the saved state handle, to the shared base class.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.tablet

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsFlows
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsViewState
import kotlinx.coroutines.flow.StateFlow

class TabletInboxDetailsFlows(savedStateHandle: SavedStateHandle, contentFlow: StateFlow<Int>) :
    BaseInboxDetailsFlows<BaseInboxDetailsViewState>(savedStateHandle, contentFlow) {

    /**
     * Built once at construction from contentFlow, so the view state and the base class read the
     * same flow.
     */
    override val viewState: BaseInboxDetailsViewState = BaseInboxDetailsViewState(contentFlow)
}
