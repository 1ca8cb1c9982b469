package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.controllers.questions.presentation.QuestionsControllerSharedFlow
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Gives the controller's screen animation flow, or an empty flow when the controller is null, so a
 * collector simply finishes with nothing emitted.
 */
internal inline fun controllerAnimationFlow(
    controller: QuestionsControllerSharedFlow?
): Flow<ScreenAnimation?> = controller?.animation ?: emptyFlow<ScreenAnimation?>()
