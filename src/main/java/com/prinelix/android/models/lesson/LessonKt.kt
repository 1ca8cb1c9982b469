/*
 * Maps the GraphQL `ShortLesson` fragment into a `Lesson`, and a `Lesson` into a `LessonPreview`.
 * The chapter, material counts and term are read from nested fragments, and null fields are filled
 * with defaults where the preview needs non-null values.
 */
package com.prinelix.android.models.lesson

import com.prinelix.android.graphQL.fragment.ShortLesson
import com.prinelix.android.models.Chapter
import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.toMaterialCounts
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.toPartTerm

fun ShortLesson.fromShortLesson(): Lesson {
    return Lesson(
        lessonId = id,
        lessonName = name,
        completed = completed,
        free = free,
        chapter = Chapter(
            id = chapter.onChapter.id,
            name = chapter.onChapter.name
        ),
        materialCounts = materialCounts.materialCounts.toMaterialCounts(),
        progress = progress?.let {
            // `progress` stays null when the fragment has no progress.
            LessonProgress(
                score = it.score
            )
        },
        term = term.partTerm.toPartTerm()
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
        free = free,
        chapter = chapter?.let {
            ChapterPreview(
                chapterId = it.id,
                chapterName = it.name ?: "",
                chapterType = it.type
            )
        } ?: ChapterPreview(
            chapterId = "",
            chapterName = "",
            chapterType = ChapterType.General
        ),
        term = term,
        course = course ?: coursePreview ?: CoursePreview(id = "")
    )
}
