/*
 * Picks the course controller's flow to observe; with no controller it returns an empty flow that
 * completes at once.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.controllers.course.presentation.CourseControllerSharedFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class CourseFlowLambda {

    suspend fun invoke(
        source: CourseControllerSharedFlow?
    ): Flow<Unit> = source?.flow?.map { } ?: emptyFlow()
}
