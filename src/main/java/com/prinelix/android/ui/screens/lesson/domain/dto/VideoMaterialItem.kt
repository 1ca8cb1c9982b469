/*
 * Describes one video in a lesson's material list. It holds the video's selection, length and
 * watch progress, its optional flashcard and quiz practice counts, and one combined practice
 * status.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

/**
 * Implements LessonMaterial, so id and isSelected come from that contract. flashcardsPractice and
 * quizPractice are nullable and stored apart from practiceStatus, so counts and status can
 * disagree.
 */
data class VideoMaterialItem(
    override val id: String,
    override val isSelected: Boolean,
    val name: String,
    val duration: Int,
    val progress: Progress,
    val flashcardsPractice: VideoPractice?,
    val quizPractice: VideoPractice?,
    val practiceStatus: PracticeStatus,
) : LessonMaterial {

    /**
     * When built by toProgress, currentProgress is watched seconds divided by duration, for
     * example 0.25 after 30 of 120. isCompleted is set from the status, not from that ratio.
     */
    data class Progress(
        val isCompleted: Boolean,
        val currentProgress: Float,
    )

    /**
     * toPracticeStatus fills this from a nullable data-layer status and falls back to NOT_STARTED.
     */
    enum class PracticeStatus {
        NOT_STARTED, IN_PROGRESS, PASSED
    }

    companion object {
        /**
         * Builds a preview or test item with the fixed name "Some name", a default duration of 95,
         * zero progress, no practice data and NOT_STARTED status.
         */
        fun createSample(
            id: String = "",
            isSelected: Boolean = false,
            duration: Int = 95,
            progress: Progress = Progress(false, 0f),
            flashcardsPractice: VideoPractice? = null,
            quizPractice: VideoPractice? = null,
            practiceStatus: PracticeStatus = PracticeStatus.NOT_STARTED,
        ) = VideoMaterialItem(
            id = id,
            isSelected = isSelected,
            name = "Some name",
            duration = duration,
            progress = progress,
            flashcardsPractice = flashcardsPractice,
            quizPractice = quizPractice,
            practiceStatus = practiceStatus,
        )
    }
}
