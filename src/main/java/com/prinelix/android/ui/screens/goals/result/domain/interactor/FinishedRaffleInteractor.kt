/*
 * Fetches a finished raffle by id through the daily goals repository, running the query inside the
 * execute path inherited from CommonInteractor typed to Raffle.
 */
package com.prinelix.android.ui.screens.goals.result.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.FinishedRaffleQuery
import com.prinelix.android.models.goals.Raffle
import com.prinelix.android.repository.RaffleResponseMapper
import com.prinelix.android.repository.DailyGoalsRepository
import javax.inject.Inject

class FinishedRaffleInteractor @Inject constructor(
    val repository: DailyGoalsRepository
) : CommonInteractor<Raffle>(repository.context) {

    /**
     * The optional response callback goes to execute along with the query lambda, and the retry
     * count comes from the repository rather than the caller.
     */
    suspend fun getFinishedRaffle(raffleId: String, response: ISimpleNetworkErrorResponse?) = execute(
        {
            repository.sendQuery(FinishedRaffleQuery(raffleId, repository.maxRetries), RaffleResponseMapper)
        },
        response
    )
}
