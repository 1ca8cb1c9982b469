/*
 * Opens a course's free lesson: it reads the course and the loaded term from the course state,
 * picks the chapter that contains that lesson (or else the term's first chapter), writes the
 * selection into the shared state and then navigates to the lesson screen. The state is written
 * before navigate, so the selection is already in place when navigation starts.
 */
package com.prinelix.android.screens.fragments.course.presentation

import app.course2.CourseState
import app.filter2.TagFilter
import app.graphql.Term
import com.prinelix.android.R
import kotlin.jvm.internal.Lambda

internal class OpenFirstLessonHandler(private val fragment: CourseFragment) : Lambda<Unit>(1), Function1<Term?, Unit> {
    override fun invoke(term: Term?) {
        val model = fragment.viewModel()
        val state = (model.state as CourseState)
        val controller = model.navController
        val course = state.navLiveData.value
        val trailer = course?.freeLesson?.fragments?.shortLesson

        // Chapter of the loaded term that holds the free lesson, else its first chapter
        val chapter = state.termLiveData.value?.chapters
            ?.firstOrNull { it.fragments.chapter.lessons.any { assignment -> assignment.fragments.shortLesson.id == trailer?.id } }
            ?: state.termLiveData.value?.chapters?.firstOrNull()

        val tagItem = TagFilter(chapter?.fragments?.chapter)
        // With no free lesson on the course, the state is left untouched and no navigation
        // happens.
        if (trailer != null) {
            state.currentContent.value = null
            state.selectedCourse = tagItem
            // Index -1 is used here, whereas the resume handler stores the position of the last
            // opened content.
            state.selectedIndex = -1
            state.selectedLesson.value = trailer
            controller.navigate(R.id.lessonFragment)
        }
    }
}
