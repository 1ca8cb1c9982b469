/*
 * Shows a video reference in flow.courseState for nine seconds. If a different reference is
 * already showing, it is first cleared and there is a 400 ms pause.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem
import kotlinx.coroutines.delay

internal suspend fun checkReference(
    flow: VideoContentControllerFlow,
    item: VideoReferenceItem,
) {

    flow.courseState.value?.let { data ->

        if (item != data) {

            flow.courseState.emit(null)

            delay(400)
        }
    }

    flow.courseState.emit(item)

    delay(9_000)

    // This runs every time, even if another reference was emitted during the wait.
    flow.courseState.emit(null)
}
