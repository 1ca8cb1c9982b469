/*
 * Delivers live-stream join tokens as a Flow<LiveStreamJoinToken?>. LiveStreamRepository
 * subscribes to JoinStreamCredentialsSubscription with a ResponseMapper and KEY, and the result
 * passes through the inherited handleSubscription.
 */
package com.prinelix.android.ui.controllers.sockets.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.JoinStreamCredentialsSubscription
import com.prinelix.android.models.liveStream.LiveStreamJoinToken
import com.prinelix.android.repository.LiveStreamRepository
import com.prinelix.android.repository.ResponseMapper
import kotlinx.coroutines.flow.Flow

class JoinStreamCredentialsSubscriptionInteractor(
    val repository: LiveStreamRepository,
) : CommonSubscriptionInteractor<Flow<LiveStreamJoinToken?>>(
    subscriptionExecutorRepository = repository
) {

    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(JoinStreamCredentialsSubscription(), ResponseMapper(29), KEY),
    )

    companion object {
        const val KEY = "LiveStreamRepository"
    }
}
