/*
 * Collects a nullable state flow and asks the lesson view model to retry content whenever the
 * value is one of the listed kinds.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import kotlinx.coroutines.flow.StateFlow

/**
 * Collecting a StateFlow never completes, so this call suspends until its coroutine is cancelled.
 */
suspend fun <T> StateFlow<T?>.observeWhen(
    model: LessonViewModel
): Unit = collect { flowValue ->
    when (flowValue) {
        is ProductType.PlaylistForCourse,
        is ProductType.PlaylistSingle,
        is ProductType.TopicBased,
        is ProductType.Review,
        is PeriodReport,
        is ProductType.LearningPlanNextPeriod ->
            model.retryContent()

        else -> Unit
    }
}
