/*
 * Renders the exam simulator quiz screen. ExamSimulatorScreen hands BaseFullQuizScreen two slots:
 * one for the exam-simulator-specific content, and one for the regular question content with its
 * toolbar. Both slots read the same screenState flow from the view state. Both route user events
 * to one IExamSimulatorUICallback, whose handlers are split by event type. ExamSimulatorContent
 * draws only the landing, result and result-skeleton states and leaves every other state blank.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.screens.quiz.domain.dto.IExamSimulatorUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.isNonInteractiveState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseFullQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.FullQuizToolbar
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.QuizScreenContent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.rememberResultCallback
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimResultSkeleton
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResult
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultUiEvent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingUIevent
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.StartLandingScreen

/**
 * Both parameters are lambdas, so the view state and the callback are fetched each time they are
 * invoked inside the slots rather than captured once at the top.
 */
@Composable
internal fun ExamSimulatorScreen(viewState: () -> QuizViewState, examSimulatorUICallback: () -> IExamSimulatorUICallback) {
    // collectAsState subscribes to the flow, so this composable recomposes whenever the result
    // state changes and isQuestionOrSkeleton is recomputed from the new value.
    val resultState = viewState().screenState.collectAsState()
    // The toolbar is only shown while a question or its skeleton is displayed
    val isQuestionOrSkeleton = resultState.value is QuizScreenState.Question || resultState.value is QuizScreenState.Skeleton
    // The overlaid content holds the exam-specific screens, while content wraps the shared
    // question UI and adds the toolbar.
    BaseFullQuizScreen(
        viewState = viewState,
        fullQuizUICallback = examSimulatorUICallback,
        overlaidContent = {
            ExamSimulatorContent(
                viewState = viewState,
                onQuizResultEvent = examSimulatorUICallback()::onQuizResultUIEvent,
                onExamSimulatorStartEvent = examSimulatorUICallback()::onExamSimulatorStartEvent,
                onExamSimulatorResultEvent = examSimulatorUICallback()::onExamSimulatorResultEvent,
            )
        },
        content = {
            QuizScreenContent(
                viewState = viewState,
                callback = examSimulatorUICallback,
                toolbar = {
                    if (isQuestionOrSkeleton) {
                        // The callback is fetched once here so the toolbar's handler is bound to a
                        // single instance.
                        val callback = examSimulatorUICallback()
                        FullQuizToolbar(
                            modifier = it,
                            viewState = viewState,
                            onQuizUIEvent = callback::onQuizUIEvent
                        )
                    }
                }
            )
        },
    )
}

/**
 * Shows the screen matching the current result state and forwards each screen's events to its own
 * handler.
 */
@Composable
internal fun ExamSimulatorContent(
    viewState: () -> QuizViewState,
    onQuizResultEvent: (QuizResultUIEvent) -> Unit,
    onExamSimulatorStartEvent: (ExamSimulatorStartLandingUIevent) -> Unit,
    onExamSimulatorResultEvent: (ExamSimulatorResultUiEvent) -> Unit,
) {
    val state = viewState().screenState.collectAsState()
    // Only states for which isNonInteractiveState is true are rendered here. Any such state that
    // is not one of the three branches falls to the empty else and draws nothing.
    if (state.value.isNonInteractiveState()) {
        when (val value = state.value) {
            is QuizScreenState.ExamSimulatorLanding -> StartLandingScreen(
                modifier = Modifier.fillMaxSize(),
                examSimulatorData = value.data,
                onExamSimulatorStartEvent
            )
            is QuizScreenState.ExamSimulatorResult -> {
                // The generic quiz result handler goes through rememberResultCallback, while the
                // exam-specific result handler is passed as is.
                ExamSimulatorResult(examSimResultUI = value,
                    onQuizResultEvent = rememberResultCallback(onQuizResultEvent),
                    onExamSimulatorResultEvent = onExamSimulatorResultEvent)
            }
            is QuizScreenState.ExamSimulatorResultSkeleton -> {
                // The result skeleton takes no data from the state, only a full-size modifier.
                ExamSimResultSkeleton(Modifier.fillMaxSize())
            }
            else -> {}
        }
    }
}
