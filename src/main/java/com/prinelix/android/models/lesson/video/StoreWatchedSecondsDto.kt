/*
 * Groups video, lesson and practice progress, any of which may be null.
 */
package com.prinelix.android.models.lesson.video

import com.prinelix.android.models.lesson.LessonProgress

data class StoreWatchedSecondsDto(
    val videoProgress: VideoProgress?,
    val lessonProgress: LessonProgress?,
    val practiceProgressStatus: PracticeProgressStatus?,
)
