/*
 * Asks the backend, through a GraphQL query, whether new daily goals content exists. The result
 * comes back as a nullable Boolean from the shared execute wrapper.
 */
package com.prinelix.android.ui.screens.goals.main.domain.interactor

import androidx.compose.runtime.internal.StabilityInferred

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.HasNewDailyGoalsContentQuery
import com.prinelix.android.repository.DailyGoalsRepository
import com.prinelix.android.repository.HasNewNotificationResponseMapper
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class HasNewDailyGoalsContentInteractor @Inject constructor(private val repository: DailyGoalsRepository) : CommonInteractor<Boolean>(repository.context) {

    /**
     * Null arises from execute, not from the query mapping shown here.
     */
    suspend fun hasNewContent(): Boolean? {
        return execute({
            repository.sendQuery(HasNewDailyGoalsContentQuery(), HasNewNotificationResponseMapper)
        })
    }
}
