/*
 * Fetches the user's streaks by sending a StreaksQuery through the repository, which maps it with
 * ApolloResponseMapper2's streaks mapping inside CommonInteractor's execute wrapper, with progress indication switched
 * off for this interactor.
 */
package com.prinelix.android.ui.screens.streaks.main.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.StreaksQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.streaks.Streaks
import com.prinelix.android.repository.ApolloResponseMapper2
import com.prinelix.android.repository.StreaksRepository
import javax.inject.Inject

class StreaksInteractor @Inject constructor(private val streaksRepository: StreaksRepository) : CommonInteractor<Streaks>(streaksRepository.context) {
    suspend fun getData() = execute({ streaksRepository.sendQuery(StreaksQuery(), ApolloResponseMapper2<Response<Streaks>>(27)) }, null)
    override val isProgressEnabled = false
}
