/*
 * Forwards each Course emitted by a flow to the view model, which receives only the course content
 * through applyCourseContent.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.models.course.Course
import kotlinx.coroutines.flow.FlowCollector

public class CourseObserveWhenCollector(
  private val viewModel: SeparateVideoViewModel,
) : FlowCollector<Course> {
  override suspend fun emit(value: Course) {
    val course: Course = value
    viewModel.applyCourseContent(course.content)
  }
}
