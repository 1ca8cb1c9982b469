/*
 * Converts GraphQL quiz fragments into the app's Quiz model. quizFromShortQuiz copies the scalar
 * fields and maps the nested reaction, progress and bookmark data. For the lesson it uses the
 * caller's value, or else derives one with lessonFromLinkedContent. That function builds only a
 * minimal Lesson: its id, its progress and a CoursePreview that holds only the course id.
 */
package com.prinelix.android.models.lesson.quiz

import com.prinelix.android.graphQL.fragment.QuizLinkedContentV2
import com.prinelix.android.graphQL.fragment.ShortQuiz
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.fromFragment
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.fromGraphQlReaction
import com.prinelix.android.models.lesson.toLessonProgress

/**
 * A non-null lesson argument always wins over the linked content. passing and canCreateFeedback
 * are stored as given.
 */
fun ShortQuiz.quizFromShortQuiz(
    lesson: Lesson?,
    canCreateFeedback: Boolean,
    passing: QuizPassing?,
): Quiz = Quiz(
    id = id,
    name = name,
    questionsCount = questionsCount,
    timeLimit = timeLimit,
    userReaction = userReaction?.fromGraphQlReaction(),
    canCreateFeedback = canCreateFeedback,
    progress = progress?.quizProgress?.run {
        // Progress stays null when either progress or quizProgress is missing. Only status is
        // converted, through toQuizProgressStatus; the other fields are copied.
        QuizProgress(
            status = status.toQuizProgressStatus(),
            finished = finished,
            score = score,
            correctAnswers = correctAnswers,
            duration = duration
        )
    },
    thumbnailUrl = thumbnailImage.src,
    thumbnailUrlLarge = thumbnailImageLarge.src,
    lesson = lesson
        ?: lessonFromLinkedContent(linkedContentV2.quizLinkedContentV2),
    passing = passing,
    bookmarkData = BookmarkData(
        bookmarks = bookmarks.nodes.map { it.contentBookmark.fromFragment() },
        bookmarksCount = bookmarksCount,
        canNewBookmark = canNewBookmark
    ),
    hasTimer = timer
)

/**
 * Checks the linked content in a fixed order: a direct lesson, then a video's lessonV2, then a
 * practice center's lesson. The first match wins, and null is returned when none is present.
 */
fun lessonFromLinkedContent(linkedContent: QuizLinkedContentV2): Lesson? {
    val quizLesson = linkedContent.onLesson?.let { linkedLesson ->
        val lesson = linkedLesson.lessonForQuiz
        val preview = CoursePreview(
            id = lesson.course.courseId
        )

        val linkedLessonProgress = lesson.progress
        // Progress is null if either step is missing. toLessonProgress receives null for both of
        // its extra arguments.
        val progress = linkedLessonProgress?.lessonProgress?.toLessonProgress(null, null)

        Lesson(
            lessonId = lesson.lessonId,
            progress = progress,
            course = preview
        )
    } ?: linkedContent.onVideo?.lessonV2?.let { linkedLesson ->
        val lesson = linkedLesson.lessonForQuiz
        val preview = CoursePreview(
            id = lesson.course.courseId
        )

        val linkedLessonProgress = lesson.progress
        val progress = linkedLessonProgress?.lessonProgress?.toLessonProgress(null, null)

        Lesson(
            lessonId = lesson.lessonId,
            progress = progress,
            course = preview,
        )
    } ?: linkedContent.onPracticeCenter?.lesson?.let { linkedLesson ->
        val lesson = linkedLesson.lessonForQuiz
        val preview = CoursePreview(
            id = lesson.course.courseId
        )

        val linkedLessonProgress = lesson.progress
        val progress = linkedLessonProgress?.lessonProgress?.toLessonProgress(null, null)

        Lesson(
            lessonId = lesson.lessonId,
            progress = progress,
            course = preview
        )
    }

    return quizLesson
}
