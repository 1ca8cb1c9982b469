/*
 * Shared-flow type whose source lambda returns the owning SocketsControllerFlow on each call.
 */
package com.prinelix.android.ui.controllers.sockets.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import kotlinx.coroutines.flow.Flow

class SocketsControllerSharedFlow(
    val source: (SubscriptionType) -> Flow<Any?>
) : CommonControllerSharedFlow()
