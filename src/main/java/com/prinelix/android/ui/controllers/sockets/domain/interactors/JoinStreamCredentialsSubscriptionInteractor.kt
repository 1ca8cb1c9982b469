/*
 * Delivers live-stream join tokens as a Flow<LiveStreamJoinToken?>. LiveStreamRepository
 * subscribes to JoinStreamCredentialsSubscription with a payload mapper and KEY, and the result
 * passes through the inherited handleSubscription.
 */
package com.prinelix.android.ui.controllers.sockets.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.JoinStreamCredentialsSubscription
import com.prinelix.android.models.liveStream.LiveStreamJoinToken
import com.prinelix.android.repository.LiveStreamRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class JoinStreamCredentialsSubscriptionInteractor @Inject constructor(
    val repository: LiveStreamRepository,
) : CommonSubscriptionInteractor<Flow<LiveStreamJoinToken?>>(
    repository
) {

    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(JoinStreamCredentialsSubscription(), { response ->
            response.data?.userJoinStreamCredentials?.let { LiveStreamJoinToken(it.streamId, it.token, it.email) }
        }, KEY),
    )

    companion object {
        const val KEY = "LiveStreamRepository"
    }
}
