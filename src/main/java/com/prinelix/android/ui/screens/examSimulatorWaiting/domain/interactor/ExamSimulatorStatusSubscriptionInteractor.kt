/*
 * Subscribes to exam simulator status updates and exposes them as a flow of nullable statuses.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.ExamSimulatorStatusUpdatedSubscription
import com.prinelix.android.models.lesson.quiz.toQuizProgressStatus
import com.prinelix.android.models.quiz.ExamSimulatorUpdatedStatus
import com.prinelix.android.repository.ExamSimulatorRepository
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ExamSimulatorStatusSubscriptionInteractor @Inject constructor(
    private val repository: ExamSimulatorRepository
) : CommonSubscriptionInteractor<Flow<ExamSimulatorUpdatedStatus?>>(repository) {
    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(ExamSimulatorStatusUpdatedSubscription(), responseMapper, TAG)
    )

    /** The status updates of exam simulators; null for a failed or status-less event. */
    fun getExamSimulatorStatusUpdatedSubscribeFlow(): Flow<ExamSimulatorUpdatedStatus?> = subscriptionFlow()

    companion object {
        private const val TAG = "ExamSimulatorStatusUpdatedSubscription"
        // Takes only `examSimulatorStatusUpdated` from each subscription payload: the simulator id
        // and its passing status. An event without a passing carries no status and maps to null.
        private val responseMapper = { response: ApolloResponse<ExamSimulatorStatusUpdatedSubscription.Data> ->
            response.data?.examSimulatorStatusUpdated?.examSimulator?.let { simulator ->
                simulator.passing?.let { ExamSimulatorUpdatedStatus(simulator.id, it.status.toQuizProgressStatus()) }
            }
        }
    }
}
