/*
 * Read side of QuestionsControllerFlow: the content state of the questions panel and the event
 * streams that screens observe (bottom sheet settings, toolbar, animation, clear and close).
 */
package com.prinelix.android.ui.controllers.questions.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ScreenAnimation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class QuestionsControllerSharedFlow(
    val contentState: StateFlow<ContentState>,
    val events: SharedFlow<Any?>,
    val settings: Flow<BottomSheetSettings?>,
    val toolbar: Flow<QuestionsToolbar?>,
    val animation: Flow<ScreenAnimation?>,
    val clearEvents: Flow<Any?>,
    val closeEvents: Flow<Any?>,
) : CommonControllerSharedFlow()
