/*
 * Returns the shared controller's lesson flow, or an empty flow that completes immediately when
 * the shared flow is null.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.ui.controllers.lesson.presentation.LessonControllerSharedFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class LessonFlowSelector {
    fun select(sharedFlow: LessonControllerSharedFlow?): Flow<Lesson> {
        return sharedFlow?.flow ?: emptyFlow()
    }
}
