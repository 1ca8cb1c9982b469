/*
 * Fetches one practice center level by id with a GraphQL query and maps the response's level model
 * (course → lesson → practiceCenterV2 → level) to PracticeCenterLevel. isProgressEnabled returns false for these calls.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.PracticeCenterLevelQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.toPracticeCenterLevel
import com.prinelix.android.repository.practiceCenter.PracticeCenterRepository
import javax.inject.Inject

class PracticeCenterLevelInteractor @Inject constructor(
    val repository: PracticeCenterRepository
): CommonInteractor<PracticeCenterLevel>(repository.context) {

    override val isProgressEnabled: Boolean get() = false

    /**
     * The mapper yields null when the response carries no level model.
     */
    suspend fun getLevel(levelId: String): PracticeCenterLevel? = execute(
        {
            repository.sendQuery(
                query = PracticeCenterLevelQuery(id = levelId),
                mapper = { response ->
                    Response.ResponseSuccess(response.data?.course?.lesson?.practiceCenterV2?.level?.toPracticeCenterLevel())
                }
            )
        },
        null,
    )

}
