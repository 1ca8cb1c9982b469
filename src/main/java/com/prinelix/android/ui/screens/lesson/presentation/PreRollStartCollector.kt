/*
 * Sends a pre-roll start analytics event when a Unit event arrives, translating the current
 * video's pre-roll type into the analytics enum.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.amplitude.ampli.PreRollStart
import com.prinelix.android.models.lesson.video.PreRollType
import kotlinx.coroutines.flow.FlowCollector

internal class PreRollStartCollector(private val viewModel: LessonViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Returns silently when no pre-roll is playing, no current video exists, or the video has
        // no pre-roll type, so the event is only sent for a known type.
        if (!viewModel.isPreRollPlaying()) return
        val video = viewModel.lessonFlows.currentVideo ?: return
        val preRollType = video.preRoll?.type?.let { t ->
            when (t) {
                PreRollType.ASK_QUESTION_1 -> PreRollStart.PreRollType.PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_1
                PreRollType.ASK_QUESTION_2 -> PreRollStart.PreRollType.PRE_ROLL_VIDEO_FOR_NOT_ASK_TEACHER_2_2
                PreRollType.VIDEO_PRACTICE_1 -> PreRollStart.PreRollType.PRE_ROLL_VIDEO_FOR_PA_V_1_1
                PreRollType.VIDEO_PRACTICE_2 -> PreRollStart.PreRollType.PRE_ROLL_VIDEO_FOR_PA_V_1_2
            }
        } ?: return
        viewModel.amplitudeAnalyticsController.sendPreRollStart(preRollType = preRollType, originalVideoId = video.id)
    }
}
