/*
 * Renders the story quiz screen. StoryQuizScreen turns view-model actions into event callbacks.
 * StoryQuizContent collects the view state and shows either the quiz or its result. It draws from
 * a separately remembered copy of the state, so a change from Quiz to Result waits until the quiz
 * has faded out. On tablets in landscape, a two-tone BackgroundSplit sits behind both.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.prinelix.android.arch.presentation.preview.elevatedBackground
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.ui.common.widjets.compose.AnimatedVisibilityPreRendered
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.dialogs.imageViewer.domain.entity.ImageViewerEntity
import com.prinelix.android.ui.screens.quizExplanation.domain.dto.QuizExplanationUIEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizQuestionUIEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizResultUIEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizToolbarUIEvent
import com.prinelix.android.ui.screens.storyQuiz.presentation.StoryQuizFlows
import com.prinelix.android.ui.screens.storyQuiz.presentation.StoryQuizViewModel
import com.prinelix.android.ui.screens.storyQuiz.presentation.StoryQuizViewState
import com.prinelix.android.arch.utils.ClickUtils
import com.prinelix.android.utils.logError

@Composable
fun StoryQuizScreen(viewModel: () -> StoryQuizViewModel) {
    // The view model is resolved once for the event handlers, while viewState keeps calling
    // viewModel() so the content reads the state lazily.
    val curViewModel = viewModel()
    // Close navigates back, and SkipQuestion goes through ClickUtils.throttleClick instead of
    // calling skipQuestion directly; question and result events go straight to the view model.
    StoryQuizContent(
        viewState = { viewModel().viewState },
        onQuestionUIEvent = curViewModel::onQuestionUiEvent,
        onToolbarUIEvent = {
            when (it) {
                is StoryQuizToolbarUIEvent.Close -> curViewModel.navigateBack()
                is StoryQuizToolbarUIEvent.SkipQuestion ->
                    ClickUtils.throttleClick(0, 500L) { curViewModel.skipQuestion() }
            }
        },
        onResultUIEvent = curViewModel::onResultUiEvent,
        onQuizExplanationUIEvent = {
            when (it) {
                is QuizExplanationUIEvent.AskQuestionClicked -> {
                    // Asking a question has no handler here, so the click is only logged and
                    // nothing else happens.
                    curViewModel.logError("Implementation error: asking questions is not supported")
                }

                is QuizExplanationUIEvent.Close -> {
                    curViewModel.closeExplanation()
                }

                is QuizExplanationUIEvent.ExplanationImageClicked -> {
                    ImageViewerEntity.showImageViewer(
                        curViewModel.navigationController,
                        it.explanationImageUrl
                    )
                }
            }
        }
    )
}

@Composable
fun StoryQuizContent(
    viewState: () -> StoryQuizViewState,
    onQuestionUIEvent: (StoryQuizQuestionUIEvent) -> Unit,
    onToolbarUIEvent: (StoryQuizToolbarUIEvent) -> Unit,
    onResultUIEvent: (StoryQuizResultUIEvent) -> Unit,
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit
) {
    // Each emission recomposes this function: state is the live value, while
    // latestKnownStateWithData is what is actually drawn.
    val state by viewState().state.collectAsState()
    // Seeded with the first collected state; a state that is neither Quiz nor Result draws neither
    // the quiz nor the result.
    var latestKnownStateWithData by remember { mutableStateOf(state) }
    // While the quiz is still shown, a new result is held back until the quiz has faded out.
    if (state !is StoryQuizScreenState.Result || latestKnownStateWithData !is StoryQuizScreenState.Quiz) {
        // For example, Quiz followed by Result keeps Quiz here, so visible turns false and the
        // quiz fades out over tween(300). The callback then copies Result in, the quiz block drops
        // out and StoryQuizResult composes. The callback is the only way from a held Quiz to a
        // Result.
        latestKnownStateWithData = state
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Drawn first so the Box stacks the quiz or result above it.
        if (isTabletLandscape()) {
            BackgroundSplit()
        }
        (latestKnownStateWithData as? StoryQuizScreenState.Quiz)?.let { quizState ->
            AnimatedVisibilityPreRendered(
                visible = state is StoryQuizScreenState.Quiz,
                enter = fadeIn(snap()),
                exit = fadeOut(tween(300)),
                onHidden = { latestKnownStateWithData = state }
            ) { modifier: Modifier ->
                StoryQuiz(
                    quizState,
                    onQuestionUIEvent,
                    onToolbarUIEvent,
                    isBlurSupported(),
                    modifier = modifier
                )
            }
        }

        (latestKnownStateWithData as? StoryQuizScreenState.Result)?.let { resultState ->
            StoryQuizResult(
                resultState,
                onToolbarUIEvent,
                onResultUIEvent,
                onQuizExplanationUIEvent,
                viewState
            )
        }
    }
}

@Composable
fun BackgroundSplit() {
    // Splits the width into two equal halves: the left uses BackgroundElevation2 and the right
    // uses elevatedBackground.
    Row(
        modifier = Modifier.fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .background(Colors.BackgroundElevation2.value, RectangleShape)
                .weight(1f)
                .fillMaxSize(1f)
        )
        Box(
            modifier = Modifier
                .elevatedBackground()
                .weight(1f)
                .fillMaxSize(1f)
        )
    }
}
