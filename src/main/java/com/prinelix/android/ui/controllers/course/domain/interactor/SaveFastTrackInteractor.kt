/*
 * Sends a GraphQL mutation that records the last chosen fast track for one course term and
 * discards any response data.
 */
package com.prinelix.android.ui.controllers.course.domain.interactor

import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.FastTrackSetMutation
import com.prinelix.android.graphQL.type.CourseSettingsSetLastFastTrackByTermInput
import com.prinelix.android.repository.course.CourseSettingsRepository
import app.network.mappers.toUnitResponse
import javax.inject.Inject

class SaveFastTrackInteractor @Inject constructor(
    private val settingsRepository: CourseSettingsRepository
) : CommonInteractor<Any?>(settingsRepository.context) {

    /**
     * No network error callback is passed, so failures are handled only inside performRequest and
     * the caller gets no result either way.
     */
    suspend fun saveFastTrack(termId: String, fastTrackId: String) {
        execute(
            transform = {
                settingsRepository.sendMutation(
                    FastTrackSetMutation(
                        CourseSettingsSetLastFastTrackByTermInput(
                            fastTrackId = Optional.Present(fastTrackId),
                            termId = termId
                        )
                    ),
                    { it.toUnitResponse() }
                )
            },
            networkErrorResponse = null
        )
    }
}
