/*
 * Bundles a subscription interactor with its mutable connection status, an event flow of updates
 * and the current subscriptions per type.
 */
package com.prinelix.android.ui.controllers.sockets.domain.dto

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.EnumMap

internal class SubscriptionState(
    val interactor: CommonSubscriptionInteractor<*>,
    /**
     * Current connection status.
     */
    var status: SocketConnectionStatus,
) {
    /**
     * Event flow of updates.
     */
    val updates = MutableSharedFlow<Any?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Subscriptions by their type.
     */
    val subscriptionsByType: EnumMap<SubscriptionType, Job?> = EnumMap(SubscriptionType::class.java)
}
