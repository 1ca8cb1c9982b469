/*
 * Maps video and practice progress models from the data layer into the lesson screen's item types.
 */
@file:JvmName("VideoMaterialItemKt")

package com.prinelix.android.ui.screens.lesson.domain.dto

import com.prinelix.android.models.lesson.video.PracticeProgressStatus
import com.prinelix.android.models.lesson.video.VideoProgress
import com.prinelix.android.models.lesson.video.VideoProgressStatus

/**
 * A zero duration yields 0f instead of dividing by zero. Otherwise 45 seconds of a 90 duration
 * gives 0.5.
 */
fun VideoProgress.toProgress(
    duration: Int,
) = VideoMaterialItem.Progress(
    isCompleted = status == VideoProgressStatus.COMPLETED,
    currentProgress = if (duration == 0) 0f else seconds.toFloat() / duration.toFloat(),
)

/**
 * Null, and any status other than PASSED or IN_PROGRESS, maps to NOT_STARTED.
 */
fun PracticeProgressStatus?.toPracticeStatus() = when (this) {
    PracticeProgressStatus.PASSED -> VideoMaterialItem.PracticeStatus.PASSED
    PracticeProgressStatus.IN_PROGRESS -> VideoMaterialItem.PracticeStatus.IN_PROGRESS
    else -> VideoMaterialItem.PracticeStatus.NOT_STARTED
}
