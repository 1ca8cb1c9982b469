/*
 * Produces a Flow<LocalDateTime?> for story updates. StoryRepository subscribes to
 * StoriesUpdatedSubscription with an ApolloResponseMapper2 and KEY, and the inherited
 * handleSubscription wraps the result.
 */
package com.prinelix.android.ui.controllers.sockets.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.StoriesUpdatedSubscription
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StoryRepository
import java.time.LocalDateTime
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@Singleton
class StoriesUpdatedSubscriptionInteractor @Inject constructor(
    val repository: StoryRepository,
) : CommonSubscriptionInteractor<Flow<LocalDateTime?>>(
    repository
) {
    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(StoriesUpdatedSubscription(), ApolloResponseMapper2<LocalDateTime?>(25), KEY)
    )

    companion object {
        const val KEY = "storiesUpdatedSubscription"
    }
}
