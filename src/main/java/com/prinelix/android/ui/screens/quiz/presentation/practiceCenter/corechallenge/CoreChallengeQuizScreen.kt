/*
 * Renders the core challenge quiz by giving the shared full-quiz scaffold a main quiz area with
 * its toolbar and an overlay for result and start states. View state and callback are passed as
 * lambdas and called where needed, so each part reads the current instance. The overlay follows
 * the view state's resultState flow and draws something only in non-interactive states. In those
 * states it draws the practice-center result or the start screen, and logs an error for any other
 * state.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.prinelix.android.ui.screens.quiz.domain.dto.CoreChallengeQuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.ICoreChallengeQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.isNonInteractiveState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.PracticeCenterResult
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseFullQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.FullQuizToolbar
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.QuizScreenContent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.rememberResultCallback
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.components.CoreChallengeStartScreen
import com.prinelix.android.utils.logErrorDetails

@Composable
fun CoreChallengeQuizScreen(
    viewState: () -> QuizViewState,
    coreChallengeQuizUICallback: () -> ICoreChallengeQuizUICallback,
) {
    // Each bound reference such as coreChallengeQuizUICallback()::onQuizResultUIEvent calls the
    // lambda once when that block runs and is fixed to the instance it returns.
    BaseFullQuizScreen(
        viewState = viewState,
        fullQuizUICallback = coreChallengeQuizUICallback,
        overlaidContent = { _ ->
            OverlaidContent(
                viewState = viewState,
                onResult = coreChallengeQuizUICallback()::onQuizResultUIEvent,
                onEvent = coreChallengeQuizUICallback()::onCoreChallengeQuizEvent,
            )
        },
    ) { _ ->
        QuizScreenContent(
            viewState = viewState,
            callback = coreChallengeQuizUICallback,
            toolbar = { modifier ->
                FullQuizToolbar(
                    modifier = modifier,
                    viewState = viewState,
                    onQuizUIEvent = coreChallengeQuizUICallback()::onQuizUIEvent,
                )
            },
        )
    }
}

@Composable
private fun OverlaidContent(
    viewState: () -> QuizViewState,
    onResult: (QuizResultUIEvent) -> Unit,
    onEvent: (CoreChallengeQuizUIEvent) -> Unit,
) {
    val resultCallback = rememberResultCallback(onResult)
    // collectAsState subscribes to the flow, so a new result state triggers recomposition and the
    // branch below is chosen again.
    val activeState = viewState().screenState.collectAsState()
    // In interactive states nothing is overlaid, so the quiz content beneath stays usable.
    if (!activeState.value.isNonInteractiveState()) return

    // The panel button and the level sound go out as events, while close goes through the shared
    // result callback rather than onEvent.
    when (val state = activeState.value) {
        is QuizScreenState.PracticeCenterResult ->
            PracticeCenterResult(
                achievedLevel = state.achievedLevel,
                onFinish = { onEvent(CoreChallengeQuizUIEvent.OnResultClicked) },
                onBack = resultCallback::onCloseClicked,
                onSettled = { onEvent(CoreChallengeQuizUIEvent.PlaySoundLevelAchieved(state.achievedLevel)) },
            )

        is QuizScreenState.CoreChallengeStartScreen ->
            CoreChallengeStartScreen(
                screen = state,
                callback = resultCallback,
            )

        else ->
            viewState().logErrorDetails("Overlay view not implemented for the Core challenge quiz")
    }
}
