/*
 * Saves the chosen video playback speed for one course term through a GraphQL mutation and
 * discards the response data.
 */
package com.prinelix.android.ui.controllers.course.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.CourseSettingsSetVideoSpeedRateMutation
import com.prinelix.android.graphQL.type.CourseSettingsSetVideoSpeedRateInput
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.repository.course.CourseSettingsRepository
import app.network.mappers.toUnitResponse
import javax.inject.Inject

class SaveVideoSpeedInteractor @Inject constructor(
    private val settingsRepository: CourseSettingsRepository
) : CommonInteractor<Any?>(settingsRepository.context) {

    /**
     * The function returns Unit and passes no error callback, so a failed save is not reported
     * back to the caller.
     */
    suspend fun saveVideoSpeed(courseTermId: String, speedRate: VideoSpeedRate) {
        execute(
            transform = {
                settingsRepository.sendMutation(
                    CourseSettingsSetVideoSpeedRateMutation(
                        CourseSettingsSetVideoSpeedRateInput(
                            courseId = courseTermId,
                            videoSpeedRate = speedRate.speed.toDouble()
                        )
                    ),
                    { it.toUnitResponse() }
                )
            },
            networkErrorResponse = null
        )
    }
}
