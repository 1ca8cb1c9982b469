/*
 * Supplies a Flow<DailyGoalsSubscription?> by asking DailyGoalsRepository to subscribe to
 * DailyGoalSubscription with an ApolloResponseMapper and KEY, then passing that stream through the
 * inherited handleSubscription.
 */
package com.prinelix.android.ui.controllers.sockets.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.DailyGoalSubscription
import com.prinelix.android.models.goals.DailyGoalsSubscription
import com.prinelix.android.repository.DailyGoalsSubscriptionResponseMapper
import com.prinelix.android.repository.DailyGoalsRepository
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@Singleton
class DailyGoalsSubscriptionInteractor @Inject constructor(
    val repository: DailyGoalsRepository,
) : CommonSubscriptionInteractor<Flow<DailyGoalsSubscription?>>(
    repository
) {

    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(DailyGoalSubscription(), DailyGoalsSubscriptionResponseMapper, KEY),
    )

    companion object {
        const val KEY = "dailyGoalsSubscription"
    }
}
