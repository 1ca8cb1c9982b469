/*
 * Holds the state behind the deeplink controller: two event flows that are shared with readers,
 * plus a flag that readers never see.
 */
package com.prinelix.android.ui.controllers.deeplink

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerFlow

class DeeplinkControllerFlow : CommonControllerFlow<DeeplinkControllerSharedFlow>() {
    val primaryEvent = SingleEventFlow<Unit>()
    val secondaryEvent = SingleEventFlow<Unit>()
    /**
     * Starts true, which routes events to the primary flow.
     */
    var suppressed = true

    override val sharedFlow: DeeplinkControllerSharedFlow = DeeplinkControllerSharedFlow(
        primaryEvent = primaryEvent,
        secondaryEvent = secondaryEvent
    )


}
