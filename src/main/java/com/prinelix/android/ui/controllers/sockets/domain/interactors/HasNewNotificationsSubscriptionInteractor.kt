/*
 * Provides a Flow<Boolean> for new notifications: HasNewNotificationsRepository subscribes to
 * HasNewNotificationsSubscription with a payload mapper and KEY, and the inherited
 * handleSubscription wraps the stream it returns.
 */
package com.prinelix.android.ui.controllers.sockets.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.HasNewNotificationsSubscription
import com.prinelix.android.repository.HasNewNotificationsRepository
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@Singleton
class HasNewNotificationsSubscriptionInteractor @Inject constructor(
    val repository: HasNewNotificationsRepository,
) : CommonSubscriptionInteractor<Flow<Boolean>>(
    repository
) {

    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(HasNewNotificationsSubscription(), { it.data?.hasNewNotifications?.newNotificationsExists }, KEY),
    )

    companion object {
        const val KEY = "HasNewNotificationsSubscription"
    }
}
