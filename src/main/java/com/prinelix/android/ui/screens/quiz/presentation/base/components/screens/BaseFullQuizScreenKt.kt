/*
 * Builds the full-quiz screen from Compose pieces that each read a shared QuizViewState supplier.
 * Each piece collects only the flows it needs, and events flow back out through callbacks. The
 * result overlay watches resultState, fades in when that state is non-interactive, and picks a
 * result view for it. The toolbar and question selector are fed from the loading, title, question,
 * timer and result flows. BaseFullQuizScreen puts these inside BaseQuizScreen and ties the quiz
 * timer to the lifecycle's start and stop.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.quiz.domain.dto.FullQuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.IFullQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.isNonInteractiveState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.ComplexAnswerInput
import com.prinelix.android.ui.screens.quiz.presentation.base.components.OpenAiAnswerInput
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizQuestionSelector
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResult
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultCallback
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.SimplifiedQuizResult
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.FullQuizToolbar
import com.prinelix.android.utils.LogUtil
import kotlinx.collections.immutable.toImmutableList

/**
 * Shows the result overlay above the quiz, and only while isNonInteractiveState holds for the
 * collected resultState.
 */
@Composable
fun FullQuizOverlaidContent(
    viewState: () -> QuizViewState,
    onQuizResultUIEvent: (QuizResultUIEvent) -> Unit
) {
    val resultCallback = rememberResultCallback(onQuizResultUIEvent = onQuizResultUIEvent)
    val resultStateValue = viewState().resultState.collectAsState()
    val resultState = resultStateValue.value
    val isVisible = isNonInteractiveState(resultState)

    // This starts false and is remembered, so the first non-interactive state plays the enter
    // transition rather than appearing already shown.
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = isVisible

    // hasHiddenContent is true only for a ResultWithContentVisibility that asks for animated
    // appearance and whose content is not yet visible.
    val castedResultState = resultState as? QuizScreenState.IResult
    val isResultWithAppearance =
        resultState is QuizScreenState.ResultWithContentVisibility && castedResultState?.isAnimatedAppearance() == true
    val hasHiddenContent =
        isResultWithAppearance && !(resultState as QuizScreenState.ResultWithContentVisibility).isContentVisible()

    // Handle post-animation background event
    if (visibleState.currentState && visibleState.targetState) {
        val extendedResultState = resultState as? QuizScreenState.ResultWithContentVisibility
        if (extendedResultState != null && !extendedResultState.isContentVisible()) {
            onQuizResultUIEvent(QuizResultUIEvent.BackgroundAnimationCompleted)
        }
    }

    // Determine animation duration
    val animationDuration = when {
        // With hidden content the fade runs for 200 ms. Every other case gets 0 ms, so the fade
        // finishes at once.
        hasHiddenContent -> 200
        isResultWithAppearance && !(resultState as QuizScreenState.ResultWithContentVisibility).isContentVisible() -> 1_000
        else -> 0
    }

    // Create animation spec with duration
    val animationSpec = tween<Float>(
        durationMillis = animationDuration,
        easing = FastOutSlowInEasing
    )

    // Animate content
    AnimatedVisibility(
        visibleState = visibleState,
        enter = if (hasHiddenContent) {
            // For hidden content the fade is paired with a 200 ms scale from 0.9 to full size.
            // Both parts end together.
            fadeIn(animationSpec = animationSpec) +
                    scaleIn(animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing), initialScale = 0.9f)
        } else {
            fadeIn(animationSpec = animationSpec)
        },
        exit = ExitTransition.None
    ) {
        if (isNonInteractiveState(resultState)) {
            // Order matters: a state that is both Result and IAnimatedQuizResult gets the full
            // QuizResult. Any other non-interactive state only logs an error and draws nothing.
            when {
                resultState is QuizScreenState.Result -> QuizResult(
                    state = resultState,
                    callback = resultCallback
                )

                resultState is QuizScreenState.IAnimatedQuizResult -> SimplifiedQuizResult(
                    state = resultState,
                    callback = resultCallback
                )

                else -> LogUtil.logErrorDetails(
                    this@AnimatedVisibility,
                    "Overlay view not implemented for the $resultState"
                )
            }
        }
    }
}

/**
 * Collects the toolbar inputs and passes them to the toolbar composable of the same name.
 * mappedState starts at 0 and eventFlow starts at null until they emit.
 */
@Composable
fun FullQuizToolbar(
    viewState: () -> QuizViewState,
    onUIEvent: (QuizUIEvent) -> Unit,
    modifier: Modifier
) {
    val state = viewState()

    val loadingState = state.loadingState.collectAsState().value
    val mappedTime = state.mappedState.collectAsState(0).value
    val titleState = state.titleState.collectAsState().value
    val questionState = state.questionState.collectAsState().value
    val images = state.eventFlow.collectAsState(null).value

    FullQuizToolbar(
        data = images,
        quizTimerState = questionState,
        quizProgressBarState = loadingState,
        time = mappedTime,
        title = titleState,
        modifier = modifier,
        onUIEvent = onUIEvent
    )
}

/**
 * Draws nothing while loadingState is non-null. After that, it shows the question selector only
 * when resultState is a Question.
 */
@Composable
fun QuizQuestionList(
    viewState: () -> QuizViewState,
    onFullQuizUIEvent: (FullQuizUIEvent) -> Unit,
    modifier: Modifier
) {

    val state = viewState()

    val loadingState = state.loadingState.collectAsState().value
    if (loadingState != null) return
    val resultStateValue = state.resultState.collectAsState()

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = if (isTablet()) Alignment.TopCenter else Alignment.Center
    ) {
        (resultStateValue.value as? QuizScreenState.Question)?.let {
            val state = viewState()

            // A null items list becomes an empty immutable list, so the selector always gets a
            // stable list.
            val remainCardsEventFlow =
                state.secondOption.data.items.orEmpty().toImmutableList()
            // isCorrect is true only when onRetry() is false and correctOption() is true. For
            // example, during a retry it is always false.
            val isCorrect: Boolean = !state.onRetry() && state.correctOption()
            val mappedTime: Int = state.thirdOption()
            // Forwards the selected question as a full quiz event
            val uiEvent = remember(onFullQuizUIEvent) {
                { position: Int -> onFullQuizUIEvent(FullQuizUIEvent.QuestionSelected(position)) }
            }

            QuizQuestionSelector(
                data = remainCardsEventFlow,
                isCorrect = isCorrect,
                time = mappedTime,
                uiEvent = uiEvent
            )
        }
    }
}

/**
 * fullQuizUICallback is a supplier that is called at each use, so events always reach the callback
 * it returns at that moment.
 */
@Composable
fun BaseFullQuizScreen(
    viewState: () -> QuizViewState,
    fullQuizUICallback: () -> IFullQuizUICallback,
    bottomContent: @Composable() ((() -> QuizViewState) -> Unit) = { },
    topContent: @Composable ((() -> QuizViewState) -> Unit),
) {
    val owner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the observer is registered once per owner rather than on
    // every recomposition.
    LaunchedEffect(key1 = owner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // On start, the quiz timer is asked to update. This covers both the first display
                // and a return from the background.
                fullQuizUICallback().onFullQuizEvent(FullQuizUIEvent.UpdateQuizTimer)
            }

            override fun onStop(owner: LifecycleOwner) {
                // On stop, the timer is paused, so time does not run while the screen is not
                // visible.
                fullQuizUICallback().onFullQuizEvent(FullQuizUIEvent.StopQuizTimer)
            }
        })
    }
    // Content is stacked as top content, complex answer input, open-answer input, then bottom
    // content. All input events go to onQuizUIEvent.
    BaseQuizScreen(
        content = {
            topContent(viewState)
            ComplexAnswerInput(
                viewState = viewState,
                uiEvent = fullQuizUICallback()::onQuizUIEvent,
            )
            OpenAiAnswerInput(
                viewState = viewState,
                uiEvent = fullQuizUICallback()::onQuizUIEvent,
            )
            bottomContent(viewState)
        },
        viewState = viewState,
        onUIEvent = fullQuizUICallback()::onQuizUIEvent,
    )
}

/**
 * Maps each result-screen callback to the matching QuizResultUIEvent. The remember has no keys, so
 * the object is built once and keeps the onQuizResultUIEvent from its first composition.
 */
@Composable
fun rememberResultCallback(
    onQuizResultUIEvent: (QuizResultUIEvent) -> Unit,
): QuizResultCallback = remember {
    object : QuizResultCallback {
        override fun onUIShown() {
            onQuizResultUIEvent(QuizResultUIEvent.UIShown)
        }

        override fun onFixMistakesClicked() {
            onQuizResultUIEvent(QuizResultUIEvent.FixMistakesButtonClicked)
        }

        override fun onQuestionSelected(item: QuizQuestionResultItem) {
            // The selected result item is passed on unchanged inside the event.
            onQuizResultUIEvent(QuizResultUIEvent.QuestionSelected(item))
        }

        override fun onCloseClicked() {
            onQuizResultUIEvent(QuizResultUIEvent.CloseButtonClicked)
        }

        override fun onRepeatClicked() {
            onQuizResultUIEvent(QuizResultUIEvent.RepeatButtonClicked)
        }

        override fun onStartClicked() {
            onQuizResultUIEvent(QuizResultUIEvent.StartButtonClicked)
        }

        override fun onFinishClicked() {
            onQuizResultUIEvent(QuizResultUIEvent.FinishButtonClicked)
        }
    }
}
