package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.controllers.questions.presentation.QuestionsControllerSharedFlow
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Yields the controller's bottom-sheet settings flow, or an empty flow when the controller is
 * null, so collectors finish without values and need no null check.
 */
internal inline fun controllerSettingsFlow(
    controller: QuestionsControllerSharedFlow?
): Flow<BottomSheetSettings?> = controller?.settings ?: emptyFlow<BottomSheetSettings?>()
