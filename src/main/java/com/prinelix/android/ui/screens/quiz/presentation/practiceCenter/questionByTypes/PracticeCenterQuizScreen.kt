/*
 * Builds the practice-center quiz screen on the shared full-quiz screen, adding a toolbar and an
 * overlay that shows the practice-center result. Both composables take lambdas for the view state
 * and callback and call them when needed rather than holding the values. The overlay reads the
 * result state flow to decide what, if anything, covers the quiz.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.prinelix.android.ui.screens.quiz.domain.dto.IPracticeCenterQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.PracticeCenterQuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.isNonInteractiveState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.PracticeCenterResult
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseFullQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.FullQuizToolbar
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.QuizScreenContent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.rememberResultCallback
import com.prinelix.android.utils.logErrorDetails

@Composable
fun OverlaidContent(
    viewState: () -> QuizViewState,
    practiceCenterUICallback: () -> IPracticeCenterQuizUICallback,
) {
    val callback = practiceCenterUICallback()
    // The close button routes through this wrapper around the callback's result-event handler, not
    // through the callback directly.
    val resultCallback = rememberResultCallback(callback::onQuizResultUIEvent)

    val resultState = viewState().screenState.collectAsState()
    // Interactive result states draw no overlay at all.
    if (resultState.value.isNonInteractiveState()) {
        // Any other non-interactive state fails this cast and reaches the logging branch, so it
        // gets no overlay.
        val state = resultState.value as? QuizScreenState.PracticeCenterResult
        if (state != null) {

            // The handlers call the callback lambda again at click time. The panel button
            // continues, the toolbar closes the quiz, and once settled the sound of the same
            // achievedLevel the result displays is played.
            PracticeCenterResult(
                achievedLevel = state.achievedLevel,
                onFinish = { practiceCenterUICallback().onPracticeCenterQuizEvent(PracticeCenterQuizUIEvent.ContinueClicked) },
                onBack = resultCallback::onCloseClicked,
                onSettled = {
                    practiceCenterUICallback().onPracticeCenterQuizEvent(
                        PracticeCenterQuizUIEvent.PlaySoundLevelAchieved(state.achievedLevel)
                    )
                },
            )
        } else {
            viewState().logErrorDetails("Overlay view not implemented for the Full quiz")
        }
    }
}

@Composable
fun PracticeCenterQuizScreen(
    viewState: () -> QuizViewState,
    practiceCenterUICallback: () -> IPracticeCenterQuizUICallback,
) {
    // The overlay and content lambdas ignore the parameter the base screen passes them.
    BaseFullQuizScreen(
        viewState = viewState,
        fullQuizUICallback = practiceCenterUICallback,
        overlaidContent = { _ ->
            OverlaidContent(viewState, practiceCenterUICallback)
        },
    ) { _ ->
        QuizScreenContent(
            viewState = viewState,
            callback = practiceCenterUICallback,
            toolbar = { modifier ->
                val callback = practiceCenterUICallback()
                FullQuizToolbar(
                    modifier = modifier,
                    viewState = viewState,
                    onQuizUIEvent = callback::onQuizUIEvent,
                )
            },
        )
    }
}
