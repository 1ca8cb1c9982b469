/*
 * Offers streak events as a Flow<StreaksSubscription?>. StreaksRepository opens
 * StreaksEventsSubscription with an ApolloResponseMapper2 and KEY, and the inherited
 * handleSubscription then wraps that stream.
 */
package com.prinelix.android.ui.controllers.sockets.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.StreaksEventsSubscription
import com.prinelix.android.models.streaks.StreaksSubscription
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StreaksRepository
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@Singleton
class StreaksSubscriptionInteractor @Inject constructor(
    val repository: StreaksRepository,
) : CommonSubscriptionInteractor<Flow<StreaksSubscription?>>(
    repository
) {

    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(StreaksEventsSubscription(), ApolloResponseMapper2<StreaksSubscription?>(28), KEY),
    )

    companion object {
        const val KEY = "streaksSubscription"
    }
}
