/*
 * Suspends while it collects the lesson flow into the view model through LessonCollector, until
 * the flow completes or is cancelled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.Lesson
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Lesson>.observeLessons(viewModel: BaseQuizViewModel<*>) {
    collect(LessonCollector(viewModel))
}
