/*
 * Suspends while collecting the Course flow, passing each emission to a CourseObserveWhenCollector
 * that applies its content to the view model.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.models.course.Course
import kotlinx.coroutines.flow.Flow

public class CourseObserveWhenLambda(
  private val `$receiver`: Flow<Course>,
  private val viewModel: SeparateVideoViewModel,
) {
  public suspend fun observe() {
    `$receiver`.collect(CourseObserveWhenCollector(viewModel))
  }
}
