/*
 * Converts the GraphQL `LessonPreview` fragment, imported under an alias to avoid a name clash,
 * into the model `LessonPreview`. The chapter type is always set to `General` and the term to null
 * here.
 */
package com.prinelix.android.models.lesson

import com.prinelix.android.graphQL.fragment.LessonPreview as FragmentLessonPreview
import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.course.toCoursePreview

fun FragmentLessonPreview.fromFragment(): LessonPreview {
    return LessonPreview(
        id = id,
        name = name,
        free = free,
        chapter = ChapterPreview(
            chapterId = chapter.chapterPreview.id,
            chapterName = chapter.chapterPreview.name,
            chapterType = ChapterType.General
        ),
        term = null,
        course = course.coursePreview.toCoursePreview()
    )
}
