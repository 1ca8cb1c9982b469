/*
 * The reader-facing view of the deeplink state, exposing the same two event flows but not the
 * suppressed flag.
 */
package com.prinelix.android.ui.controllers.deeplink

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow

public class DeeplinkControllerSharedFlow(
    public val primaryEvent: SingleEventFlow<Unit>,
    public val secondaryEvent: SingleEventFlow<Unit>,
) : CommonControllerSharedFlow(
)
