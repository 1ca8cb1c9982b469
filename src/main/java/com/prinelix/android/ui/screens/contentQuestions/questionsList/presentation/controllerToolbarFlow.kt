package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.controllers.questions.presentation.QuestionsControllerSharedFlow
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Gives the controller's toolbar flow. With no controller it returns an empty flow, which
 * completes at once, so collecting it ends without values.
 */
internal inline fun controllerToolbarFlow(
    controller: QuestionsControllerSharedFlow?
): Flow<QuestionsToolbar?> = controller?.toolbar ?: emptyFlow<QuestionsToolbar?>()
