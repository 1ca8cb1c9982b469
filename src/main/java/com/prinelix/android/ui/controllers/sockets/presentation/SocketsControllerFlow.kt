/*
 * Holds the controller's mutable state: the current user and one SubscriptionState per enabled
 * type, plus a shared flow whose source lambda returns this instance.
 */
package com.prinelix.android.ui.controllers.sockets.presentation

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionState
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import java.util.EnumMap
import kotlinx.coroutines.flow.emptyFlow

class SocketsControllerFlow : CommonControllerFlow<SocketsControllerSharedFlow>() {
    var user: User? = null
    /**
     * EnumMap iterates in enum declaration order, which decides which state disconnectAll reads
     * first.
     */
    internal val subscriptionStates =
        EnumMap<SubscriptionType, SubscriptionState>(SubscriptionType::class.java)


    override val sharedFlow = SocketsControllerSharedFlow { type -> subscriptionStates[type]?.updates ?: emptyFlow() }
}
