package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.ui.controllers.questions.presentation.QuestionsControllerSharedFlow
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Возвращает поток настроек `BottomSheet` из общего `QuestionsControllerSharedFlow`
 * или пустой поток, если его нет.
 */
internal fun QuestionsControllerSharedFlow?.fromSharedFlow(): Flow<BottomSheetSettings?> = this?.settings
    ?: emptyFlow()
