/*
 * Provides a Flow<Boolean> for new notifications: HasNewNotificationsRepository subscribes to
 * HasNewNotificationsSubscription with a ResponseMapper and KEY, and the inherited
 * handleSubscription wraps the stream it returns.
 */
package com.prinelix.android.ui.controllers.sockets.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.HasNewNotificationsSubscription
import com.prinelix.android.repository.HasNewNotificationsRepository
import com.prinelix.android.repository.ResponseMapper
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class HasNewNotificationsSubscriptionInteractor(
    val repository: HasNewNotificationsRepository,
) : CommonSubscriptionInteractor<Flow<Boolean>>(
    subscriptionExecutorRepository = repository
) {

    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(HasNewNotificationsSubscription(), ResponseMapper(14), KEY),
    )

    companion object {
        const val KEY = "HasNewNotificationsSubscription"
    }
}
