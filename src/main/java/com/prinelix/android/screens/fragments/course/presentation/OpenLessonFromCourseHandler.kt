/*
 * Resumes a course at its last opened material. The content comes from whichever of the video,
 * quiz or DrabeRex forms is present, and its position among its lesson's contents becomes the
 * selected index. The lesson is then looked up inside the chapter of the given term that matches
 * the content's chapter. If the content or that lesson cannot be found, nothing changes and no
 * navigation happens.
 */
package com.prinelix.android.screens.fragments.course.presentation

import app.course2.CourseState
import app.filter2.TagFilter
import app.graphql.Term
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import kotlin.jvm.internal.Lambda

class OpenLessonFromCourseHandler(private val fragment: CourseFragment) : Lambda<Unit>(1), Function1<Term?, Unit> {
    override fun invoke(term: Term?) {
        val model = fragment.viewModel()
        val state = (model.state as CourseState)
        val controller = model.navController
        val course = state.navLiveData.value

        val lastOpenMaterial = course?.lastOpenContent?.fragments?.lastOpenedMaterial
        val content = (lastOpenMaterial?.asVideo?.fragments?.shortContent
            ?: lastOpenMaterial?.asQuiz?.fragments?.shortContent
            ?: lastOpenMaterial?.asDrabeRex?.fragments?.shortContent) ?: return

        val id          = content.id
        val lesson      = content.lesson
        // indexOf gives -1 when the id is absent; for example, contents with ids [a, b, c] and id
        // b give 1.
        var chapterId = lesson.contents.map { it.asDrabeRex?.id ?: it.asQuiz?.id ?: it.asVideo?.id }.indexOf(id)
        // On tablets an unknown content falls back to the first position
        if (UULAApp.isTablet() && chapterId < 0) {
            chapterId = 0
        }

        // A null term leaves the chapter, and so the lesson, null, which skips the navigation
        // below.
        val chapter     = term?.chapters
            ?.firstOrNull { it.fragments.chapter.id == lesson.chapter.id }?.fragments?.chapter

        val tagItem = TagFilter(chapter)
        val trailer = chapter?.lessons?.firstOrNull { it.fragments.shortLesson.id == lesson.id }?.fragments?.shortLesson

        if (trailer != null) {
            state.currentContent.value = null
            state.selectedCourse = tagItem
            state.selectedIndex = chapterId
            state.selectedLesson.value = trailer
            controller.navigate(R.id.lessonFragment)
        }
    }
}
