/*
 * Picks the lesson controller's event flow; when the controller is null, an empty flow that
 * completes immediately is returned.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.ui.controllers.lesson.presentation.LessonControllerSharedFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class LessonFlowLambda {

    suspend fun invoke(
        source: LessonControllerSharedFlow?
    ): Flow<Unit> = source?.events ?: emptyFlow()
}
