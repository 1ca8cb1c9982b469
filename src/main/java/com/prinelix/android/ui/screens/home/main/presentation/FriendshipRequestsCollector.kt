/*
 * Keeps the toolbar's new-friendship-request flag in step with a nullable Boolean flow. A non-null
 * value is written into toolbarState. A null value triggers a forced reload of friendship requests
 * instead, but only for a user with an active subscription.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FriendshipRequestsCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        val model = this.viewModel
        if (value != null) {
            // update retries the copy atomically, so toolbar fields changed concurrently are kept
            // and only the flag changes.
            model.flows.toolbarState.update(
                function = { state ->
                    state.copy(
                        hasNewFriendshipRequests = value
                    )
                },
            )
        } else {
            // No value yet: refresh friendship requests for subscribed users
            if ((model.userInteractor.awaitData()?.hasActiveSubscription) == true) {
                // A null user or a null subscription flag compares unequal to true, so no reload
                // happens.
                model.friendshipRequestsInteractor.reload(progress = true, force = true)
            }
        }
    }
}
