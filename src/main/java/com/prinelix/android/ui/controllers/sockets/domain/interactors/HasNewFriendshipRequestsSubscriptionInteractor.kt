/*
 * Emits whether new friendship requests exist as a Flow<Boolean>, built from a CommunityRepository
 * subscription and wrapped by the inherited handleSubscription.
 */
package com.prinelix.android.ui.controllers.sockets.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.HasNewFriendshipRequestsSubscription
import com.prinelix.android.repository.comunity.CommunityRepository
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import app.network.mappers.toHasNewFriendshipRequests
import javax.inject.Inject

@Singleton
class HasNewFriendshipRequestsSubscriptionInteractor @Inject constructor(
    val repository: CommunityRepository,
) : CommonSubscriptionInteractor<Flow<Boolean>>(
    repository
) {
    /**
     * subscribe receives three arguments in order: the generated
     * HasNewFriendshipRequestsSubscription operation, its payload mapper and the KEY constant. The
     * Boolean element type comes from the base class's generic argument.
     */
    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(
            HasNewFriendshipRequestsSubscription(),
            { it.toHasNewFriendshipRequests() },
            KEY
        )
    )
    companion object {
        const val KEY = "HasNewFriendshipRequestsSubscription"
    }
}
