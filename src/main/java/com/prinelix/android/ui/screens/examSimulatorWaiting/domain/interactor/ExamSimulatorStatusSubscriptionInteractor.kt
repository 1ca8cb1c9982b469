/*
 * Subscribes to exam simulator status updates and exposes them as a flow of nullable statuses.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.ExamSimulatorStatusUpdatedSubscription
import com.prinelix.android.models.quiz.ExamSimulatorUpdatedStatus
import com.prinelix.android.repository.ExamSimulatorRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ExamSimulatorStatusSubscriptionInteractor @Inject constructor(
    private val repository: ExamSimulatorRepository
) : CommonSubscriptionInteractor<Flow<ExamSimulatorUpdatedStatus?>>(repository) {
    @Suppress("UNCHECKED_CAST")
    override fun handleSubscription(): Flow<ExamSimulatorUpdatedStatus?>  = repository
        .subscribe(ExamSimulatorStatusUpdatedSubscription(), responseMapper, TAG).handleSubscription()
    companion object {
        private const val TAG = "ExamSimulatorStatusUpdatedSubscription"
        // Takes only `examSimulatorStatusUpdated` from each subscription payload, so the flow
        // carries the status value, which may be null.
        private val responseMapper = { data: ExamSimulatorStatusUpdatedSubscription.Data -> data.examSimulatorStatusUpdated }
    }
}
