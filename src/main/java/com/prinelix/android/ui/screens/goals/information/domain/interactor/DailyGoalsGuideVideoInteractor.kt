/*
 * Fetches the daily goals guide video manifest. getVideoUrl sends a DailyGoalsGuideVideoQuery
 * through the repository, maps the guide video to a StreamManifest with
 * DailyGoalsGuideVideoResponseMapper, and runs this through the inherited execute with null as its
 * second argument.
 */
package com.prinelix.android.ui.screens.goals.information.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.DailyGoalsGuideVideoQuery
import com.prinelix.android.models.StreamManifest
import com.prinelix.android.repository.DailyGoalsGuideVideoResponseMapper
import com.prinelix.android.repository.DailyGoalsRepository
import javax.inject.Inject

class DailyGoalsGuideVideoInteractor @Inject constructor(
    private val repository: DailyGoalsRepository
) : CommonInteractor<StreamManifest?>(repository.context) {
    suspend fun getVideoUrl() = execute(
        {
            repository.sendQuery(
                DailyGoalsGuideVideoQuery(),
                mapper = DailyGoalsGuideVideoResponseMapper
            )
        },
        null
    )
}
