/*
 * Bundle of the navigation, message and toast event channels that CommunityControllerFlow creates
 * and exposes to callers.
 */
package com.prinelix.android.ui.controllers.community.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow

class CommunityControllerSharedFlow(
    val navigationEvents: SingleEventFlow<Unit>,
    val messageEvents: SingleEventFlow<Unit>,
    val toastEvents: SingleEventFlow<Unit>
) : CommonControllerSharedFlow()
