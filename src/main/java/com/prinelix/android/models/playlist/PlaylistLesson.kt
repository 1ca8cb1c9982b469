/*
 * Groups a playlist's progress, content list, user subscription, next and previous cursor items,
 * optional practice sections, and lesson preview into one value. The three practice fields default
 * to null.
 */
package com.prinelix.android.models.playlist

import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.lesson.LessonPreview
import com.prinelix.android.models.lesson.PracticeUnified
import com.prinelix.android.models.lesson.examSimulator.ExamSimulatorPreview
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterPreview

data class PlaylistLesson(
    val playlistProgress: IPlaylistProgress,
    val contentList: List<*>,
    val userSubscription: UserSubscription,
    val nextLesson: CursorItem?,
    val prevLesson: CursorItem?,
    val practiceCenter: PracticeCenterPreview? = null,
    val examSimulator: ExamSimulatorPreview? = null,
    val practice: PracticeUnified? = null,
    val lessonPreview: LessonPreview
) {
    /**
     * This empty companion lets extension functions be attached as PlaylistLesson.Companion
     * members.
     */
    companion object
}
