/*
 * Turns a server subscription into a Flow<LocalDateTime?>: the repository opens
 * BundleSubscriptionUpdatedSubscription with an ApolloResponseMapper and KEY, and the inherited
 * handleSubscription wraps the stream that call returns.
 */
package com.prinelix.android.ui.controllers.sockets.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.BundleSubscriptionUpdatedSubscription
import com.prinelix.android.repository.BundleActualityMapper
import com.prinelix.android.repository.BundleRepository
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class BundleSubscriptionUpdatedSubscriptionInteractor @Inject constructor(
    val repository: BundleRepository,
) : CommonSubscriptionInteractor<Flow<LocalDateTime?>>(
    repository
) {
    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(BundleSubscriptionUpdatedSubscription(), BundleActualityMapper, KEY)
    )

    companion object {
        const val KEY = "bundleSubscriptionUpdatedSubscription"
    }
}
