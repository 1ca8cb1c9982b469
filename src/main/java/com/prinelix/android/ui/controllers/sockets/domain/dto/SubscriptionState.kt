/*
 * Bundles a subscription interactor with its mutable connection status, an event flow of updates
 * and the current subscriptions per type.
 */
package com.prinelix.android.ui.controllers.sockets.domain.dto

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.arch.utils.ext.createEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.EnumMap

internal class SubscriptionState<D>(
    val interactor: CommonSubscriptionInteractor,
    /**
     * Current connection status.
     */
    var status: SocketConnectionStatus,
) {
    /**
     * Event flow of updates.
     */
    val updates: MutableSharedFlow<D> = createEventFlow()

    /**
     * Subscriptions by their type.
     */
    val subscriptionsByType: EnumMap<SubscriptionType, D> = EnumMap(SubscriptionType::class.java)
}
