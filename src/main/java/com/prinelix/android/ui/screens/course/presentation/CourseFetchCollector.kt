/*
 * Loads the course when the course flow reports none. It selects the main track, fetches the
 * lessons with forceCall, and picks the initial term from the result.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.models.course.Course
import kotlinx.coroutines.flow.FlowCollector

class CourseFetchCollector (
    private val viewModel: CourseViewModel
) : FlowCollector <Course?>{

    override suspend fun emit(value: Course?) {

        // Only load when no course is present yet
        if (value != null) return

        viewModel.selectMainTrack()

        /*
            LESSONS
         */
        val courseFull = viewModel.courseController.fetchLessons(
            courseId = viewModel.flows.args?.courseId,
            isCache = true
        )

        // A null fetch result leaves the term selection untouched.
        if (courseFull != null){
            viewModel.selectInitialTerm(courseFull)
        }

    }

}
