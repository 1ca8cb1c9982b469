/*
 * Models each kind of lesson content a screen can show: full video, quiz and offline-material
 * variants, plus skeleton variants that hold only a name and a few flags or a position state. Each
 * variant fixes the navigation flags through the base constructor when it is built, so they never
 * change afterwards.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed class LessonContentItem(
    val hasNext: Boolean,
    val hasPrevious: Boolean,
) {
    /**
     * Video always reports no next and no previous item, whatever its fields hold.
     */
    data class Video(
        val name: String,
        val description: String?,
        val referredVideosCount: Int,
        val flashcardsPractice: VideoPractice?,
        val quizPractice: VideoPractice?,
        val supportPhrase: String,
        val bookmarkData: Bookmark,
        val qaData: QnA,
        val contentInfo: ContentInfo,
    ) : LessonContentItem(
        hasNext = false,
        hasPrevious = false,
    ) {
        /**
         * ImmutableList keeps the teacher list stable for Compose, which a plain List would not.
         */
        data class QnA(
            val teacherProfiles: ImmutableList<LessonTeacher>,
            val questionsCount: Int,
            val isEnabled: Boolean,
        ) {
            companion object
        }

        @Immutable
        data class Bookmark(
            val count: Int,
            val isEnabled: Boolean,
        )

        companion object
    }

    /**
     * Like Video, the skeleton always passes false for both navigation flags.
     */
    data class VideoSkeleton(
        val name: String,
        val hasFlashcardsPractice: Boolean,
        val hasQuizPractice: Boolean,
    ) : LessonContentItem(
        hasNext = false,
        hasPrevious = false,
    )

    /**
     * A null contentPositionState gives false for both flags. For example, a Quiz built with
     * contentPositionState = null has hasNext false. The other variants that take a position state
     * follow the same rule.
     */
    data class Quiz(
        val name: String,
        val hasBookmark: Boolean,
        val state: QuizState,
        val contentPositionState: ContentPositionState?,
    ) : LessonContentItem(
        hasNext = contentPositionState?.hasNext ?: false,
        hasPrevious = contentPositionState?.hasPrevious ?: false,
    )

    data class QuizSkeleton(
        val name: String,
        val contentPositionState: ContentPositionState?,
    ) : LessonContentItem(
        hasNext = contentPositionState?.hasNext ?: false,
        hasPrevious = contentPositionState?.hasPrevious ?: false,
    ) {
        companion object
    }

    data class DrabeRex(
        val name: String,
        val kind: String,
        val fileSize: String,
        val pages: Int,
        val hasBookmark: Boolean,
        val contentPositionState: ContentPositionState?,
    ) : LessonContentItem(
        hasNext = contentPositionState?.hasNext ?: false,
        hasPrevious = contentPositionState?.hasPrevious ?: false,
    )

    data class DrabeRexSkeleton(
        val name: String,
        val contentPositionState: ContentPositionState?,
    ) : LessonContentItem(
        hasNext = contentPositionState?.hasNext ?: false,
        hasPrevious = contentPositionState?.hasPrevious ?: false,
    ) {
        companion object
    }
}
