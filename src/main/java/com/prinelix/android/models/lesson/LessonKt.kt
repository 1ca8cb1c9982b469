/*
 * Maps the GraphQL `ShortLesson` fragment into a `Lesson`, and a `Lesson` into a `LessonPreview`.
 * The chapter, material counts and term are read from nested fragments, and null fields are filled
 * with defaults where the preview needs non-null values.
 */
package com.prinelix.android.models.lesson

import com.prinelix.android.graphQL.fragment.ShortLesson
import com.prinelix.android.models.Chapter
import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.MaterialCounts
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.toPartTerm

fun ShortLesson.fromShortLesson(): Lesson {
    return Lesson(
        lessonId = id,
        lessonName = name,
        isCompleted = isCompleted,
        isFree = isFree,
        chapter = Chapter(
            chapterId = chapter.onChapter.chapterId,
            chapterName = chapter.onChapter.chapterName
        ),
        materialCounts = MaterialCounts(
            pdfCount = materialCounts.materialCountsFragment.pdfCount,
            quizCount = materialCounts.materialCountsFragment.quizCount,
            videoCount = materialCounts.materialCountsFragment.videoCount
        ),
        lessonProgress = progress?.let {
            // `lessonProgress` stays null when the fragment has no progress.
            LessonProgress(
                progress = it.progress
            )
        },
        term = term.partTermFragment.toPartTerm()
    )
}

/**
 * The lesson's own `course` takes priority over the argument. With no chapter, a null `course` and
 * a null argument, this yields a chapter of `("", "", General)` and `CoursePreview(id = "")`.
 */
fun Lesson.toLessonPreview(coursePreview: CoursePreview?): LessonPreview {
    return LessonPreview(
        id = lessonId,
        name = lessonName ?: "",
        free = isFree,
        chapter = chapter?.let {
            ChapterPreview(
                id = it.chapterId,
                name = it.chapterName ?: "",
                type = it.chapterType
            )
        } ?: ChapterPreview(
            id = "",
            name = "",
            type = ChapterType.General
        ),
        term = term,
        course = course ?: coursePreview ?: CoursePreview(id = "")
    )
}
