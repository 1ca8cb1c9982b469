/*
 * Reports user grade changes as a Flow<LocalDateTime?>. UserRepository subscribes to
 * UserGradeChangedSubscription, given a mapper to its updatedAt and KEY, and the inherited
 * handleSubscription wraps the stream.
 */
package com.prinelix.android.ui.controllers.sockets.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.UserGradeChangedSubscription
import com.prinelix.android.repository.user.UserRepository
import java.time.LocalDateTime
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@Singleton
class UserGradeChangedSubscriptionInteractor @Inject constructor(
    val repository: UserRepository,
) : CommonSubscriptionInteractor<Flow<LocalDateTime?>>(
    repository
) {
    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(UserGradeChangedSubscription(), { it.data?.userGradeChanged?.updatedAt }, KEY)
    )
    companion object {
        const val KEY = "userGradeChangedSubscription"
    }
}
