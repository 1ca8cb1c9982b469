/*
 * Carries the navigation arguments for an exam-simulator quiz as a Parcelable QuizArgs, passing
 * the shared fields to the base class and adding openWithResults. The secondary constructor fills
 * in exam defaults, so callers supply only the source, course and optional extras.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import kotlinx.parcelize.Parcelize

/**
 * The arguments go to QuizArgs by position, in the order questionId, questionsSource, course,
 * discussion, fastTrackId, hasTimer, hasBookmarks, so any reordering of the base signature must be
 * mirrored here.
 */
@Parcelize
data class ExamSimulatorQuizArgs(
    override val questionsSource: QuestionsSource.ExamSimulator,
    val hasTimer: Boolean,
    val hasBookmarks: Boolean,
    val course: CoursePreview?,
    val fastTrackId: String?,
    val questionId: String?,
    override val discussion: InboxContentDiscussion?,
    val openWithResults: Boolean
) : QuizArgs(
    questionId,
    questionsSource,
    course,
    discussion,
    fastTrackId,
    hasTimer,
    hasBookmarks
) {
    /**
     * Always sets hasTimer to true, hasBookmarks to false and fastTrackId to null; openedFromMenu
     * becomes openWithResults, and title is stored as questionId.
     */
    constructor(
        questionsSource: QuestionsSource.ExamSimulator,
        preview: CoursePreview?,
        title: String? = null,
        discussion: InboxContentDiscussion? = null,
        openedFromMenu: Boolean = false
    ) : this(
        questionsSource = questionsSource,
        hasTimer = true,
        hasBookmarks = false,
        course = preview,
        openWithResults = openedFromMenu,
        fastTrackId = null,
        questionId = title,
        discussion = discussion
    )
}
