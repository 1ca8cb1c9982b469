/*
 * Passes each live status update to the view model. A value that fails the cast to
 * LiveStreamStatusData, null included, is only printed, and so is any exception from
 * updateLiveStatus, so collection carries on.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.models.calendar.LiveStreamStatusData
import kotlinx.coroutines.flow.FlowCollector

class CourseLiveStatusCollector (
    private val viewModel: CourseViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            viewModel.updateLiveStatus(
                status = value as LiveStreamStatusData
            )
        }
        catch (e: Exception) {

            e.printStackTrace()

        }
    }

}
