/*
 * Sends a mutation that marks the raffle as seen, through the shared execute wrapper.
 */
package com.prinelix.android.ui.screens.goals.main.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.MarkRaffleAsSeenMutation
import com.prinelix.android.repository.DailyGoalsMarkAsReadResponseMapper
import com.prinelix.android.repository.DailyGoalsRepository
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class MarkRaffleAsSeenInteractor @Inject constructor(private val repository: DailyGoalsRepository) : CommonInteractor<Unit>(repository.context) {

    suspend fun markAsSeen() {
        execute({
            repository.sendMutation(MarkRaffleAsSeenMutation(), DailyGoalsMarkAsReadResponseMapper)
        }, null)
    }

}
