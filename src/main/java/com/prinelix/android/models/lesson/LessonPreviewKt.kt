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
        free = isFree,
        chapter = ChapterPreview(
            id = chapter.chapterPreviewFragment.id,
            name = chapter.chapterPreviewFragment.name,
            type = ChapterType.General
        ),
        term = null,
        course = course.coursePreviewFragment.toCoursePreview()
    )
}
