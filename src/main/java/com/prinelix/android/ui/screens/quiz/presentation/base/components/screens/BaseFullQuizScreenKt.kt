/*
 * Builds the full-quiz screen from Compose pieces that each read a shared QuizViewState supplier.
 * Each piece collects only the flows it needs, and events flow back out through callbacks. The
 * result overlay watches screenState, fades in when that state is non-interactive, and picks a
 * result view for it. The toolbar is fed from the title, timer and progress flows, the question
 * selector from the screen state and result items. BaseFullQuizScreen puts these inside BaseQuizScreen and ties the quiz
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
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizProgressBarState
import com.prinelix.android.ui.screens.quiz.presentation.full.components.FullQuizToolbar as FullQuizToolbarContent
import com.prinelix.android.utils.LogUtil
import kotlinx.collections.immutable.toImmutableList

/**
 * Shows the result overlay above the quiz, and only while isNonInteractiveState holds for the
 * collected screenState.
 */
@Composable
fun FullQuizOverlaidContent(
    viewState: () -> QuizViewState,
    onQuizResultUIEvent: (QuizResultUIEvent) -> Unit
) {
    val resultCallback = rememberResultCallback(onQuizResultUIEvent = onQuizResultUIEvent)
    val resultStateValue = viewState().screenState.collectAsState()
    val resultState = resultStateValue.value
    val isVisible = resultState.isNonInteractiveState()

    // This starts false and is remembered, so the first non-interactive state plays the enter
    // transition rather than appearing already shown.
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = isVisible

    // hasHiddenContent is true only for a ResultWithContentVisibility that asks for animated
    // appearance and whose content is not yet visible.
    val castedResultState = resultState as? QuizScreenState.IResult
    val isResultWithAppearance =
        resultState is QuizScreenState.ResultWithContentVisibility && castedResultState?.isAnimatedAppearance == true
    val hasHiddenContent =
        isResultWithAppearance && !(resultState as QuizScreenState.ResultWithContentVisibility).isContentVisible

    // Handle post-animation background event
    if (visibleState.currentState && visibleState.targetState) {
        val extendedResultState = resultState as? QuizScreenState.ResultWithContentVisibility
        if (extendedResultState != null && !extendedResultState.isContentVisible) {
            onQuizResultUIEvent(QuizResultUIEvent.BackgroundAnimationCompleted)
        }
    }

    // Determine animation duration
    val animationDuration = when {
        // With hidden content the fade runs for 200 ms. Every other case gets 0 ms, so the fade
        // finishes at once.
        hasHiddenContent -> 200
        isResultWithAppearance && !(resultState as QuizScreenState.ResultWithContentVisibility).isContentVisible -> 1_000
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
        if (resultState.isNonInteractiveState()) {
            // Order matters: a state that is both Result and IAnimatedQuizResult gets the full
            // QuizResult. Any other non-interactive state only logs an error and draws nothing.
            when {
                resultState is QuizScreenState.Result -> QuizResult(
                    result = resultState,
                    callback = resultCallback
                )

                resultState is QuizScreenState.IAnimatedQuizResult -> SimplifiedQuizResult(
                    result = resultState,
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
 * Collects the toolbar inputs (title, timer and progress) and passes them to the toolbar
 * composable of the same name; its close button sends QuizUIEvent.CloseButtonClicked.
 */
@Composable
fun FullQuizToolbar(
    viewState: () -> QuizViewState,
    onQuizUIEvent: (QuizUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = viewState()

    val title = state.title.collectAsState().value
    val timerState = state.timerState.collectAsState().value
    // progress is a percentage, the bar takes a fraction of 1.
    val progress = state.progress.collectAsState().value

    FullQuizToolbarContent(
        title = title,
        timerState = timerState,
        progressState = QuizProgressBarState(progress = progress / 100f),
        onCloseClick = remember(onQuizUIEvent) { { onQuizUIEvent(QuizUIEvent.CloseButtonClicked) } },
        modifier = modifier,
    )
}

/**
 * Shows the question selector only while screenState is a Question: one marker per question
 * result, plus the results button once the quiz is finished.
 */
@Composable
fun QuizQuestionList(
    viewState: () -> QuizViewState,
    onFullQuizEvent: (FullQuizUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val screenState = viewState().screenState.collectAsState().value

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = if (isTablet()) Alignment.TopCenter else Alignment.Center
    ) {
        (screenState as? QuizScreenState.Question)?.let { question ->
            val state = viewState()

            // A null items list becomes an empty immutable list, so the selector always gets a
            // stable list.
            @Suppress("UNCHECKED_CAST")
            val items = (state.resultItems() as? List<QuizQuestionResultItem>).orEmpty().toImmutableList()
            val selectedIndex = items.indexOfFirst { it.questionId == question.question.id }
            // The results button follows the questions once the quiz is finished.
            val hasExtraItem = state.isQuizFinished() == true
            // Forwards the position of the selected question; the results button (null) gives -1.
            val onClick = remember(onFullQuizEvent, items) {
                { item: QuizQuestionResultItem? -> onFullQuizEvent(FullQuizUIEvent.QuestionSelected(items.indexOf(item))) }
            }

            QuizQuestionSelector(
                quizQuestionResults = items,
                hasExtraItem = hasExtraItem,
                selectedIndex = selectedIndex,
                onClick = onClick,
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
    overlaidContent: @Composable ((() -> QuizViewState) -> Unit) = ComposableSingletonsBaseFullQuizScreen.fullQuizScreenLambda,
    content: @Composable ((() -> QuizViewState) -> Unit),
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
    // Content is stacked as the quiz content, complex answer input, open-answer input, then the
    // overlaid content on top. All input events go to onQuizUIEvent.
    BaseQuizScreen(
        content = {
            content(viewState)
            ComplexAnswerInput(
                viewState = viewState,
                onUIEvent = fullQuizUICallback()::onQuizUIEvent,
            )
            OpenAiAnswerInput(
                viewState = viewState,
                onUIEvent = fullQuizUICallback()::onQuizUIEvent,
            )
            overlaidContent(viewState)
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
