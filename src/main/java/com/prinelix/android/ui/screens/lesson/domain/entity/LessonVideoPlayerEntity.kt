/*
 * Applies a transform to the video player arguments in the lesson flows, and can leave them
 * untouched while the pre-roll is current.
 */
package com.prinelix.android.ui.screens.lesson.domain.entity

import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.lesson.presentation.LessonFlows
import kotlinx.coroutines.flow.update

class LessonVideoPlayerEntity

/**
 * A null contentState stays null, since transform runs only on a value that is present.
 */
internal fun updatePlayerArgs(flows: LessonFlows, skipPreRoll: Boolean = false, transform: (VideoPlayerArgs) -> VideoPlayerArgs) {
    if (flows.contentState.value?.video?.id == "ID_PRE_ROLL" && skipPreRoll) {
        return
    }

    flows.contentState.update { currentState -> currentState?.let(transform) }
}

/**
 * Player args for a non-video material (offline material or quiz): the player keeps its settings
 * but holds the material's id and name with no stream, and does not start playing.
 */
internal fun VideoPlayerArgs.withContent(content: LessonContent): VideoPlayerArgs = copy(
    video = VideoPlayerArgs.Video(url = "", id = content.id.orEmpty(), name = content.name, courseId = content.courseId),
    playWhenReady = false,
)
