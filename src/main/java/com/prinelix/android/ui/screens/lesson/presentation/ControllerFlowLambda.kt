/*
 * Supplies the exam simulator update flow of the given lesson controller, or a flow that completes
 * at once without emitting when no controller is given.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.models.lesson.examSimulator.ExamSimulatorPreview
import com.prinelix.android.ui.controllers.lesson.presentation.LessonControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class ControllerFlowLambda {
    suspend operator fun invoke(controllerFlow: LessonControllerSharedFlow?): Flow<ExamSimulatorPreview> {
        return controllerFlow?.examSimulatorUpdatesFlow ?: emptyFlow()
    }
}
