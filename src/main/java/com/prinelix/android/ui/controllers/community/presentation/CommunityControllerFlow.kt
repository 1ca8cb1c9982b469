/*
 * Holds the community screen's three single-event channels and wraps the same instances in a
 * CommunityControllerSharedFlow, so events sent here reach readers of the shared flow.
 */
package com.prinelix.android.ui.controllers.community.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerFlow

class CommunityControllerFlow : CommonControllerFlow<CommunityControllerSharedFlow>() {
    val navigationEvents = SingleEventFlow<Unit>()
    val messageEvents = SingleEventFlow<Unit>()
    val toastEvents = SingleEventFlow<Unit>()
    override val sharedFlow = CommunityControllerSharedFlow(
        navigationEvents,
        messageEvents,
        toastEvents
    )
}
