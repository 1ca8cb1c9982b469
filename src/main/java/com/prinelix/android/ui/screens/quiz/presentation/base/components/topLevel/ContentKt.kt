/*
 * Composables that build the quiz screen. QuizLazyContent and QuizRiveContent each stack a
 * scrollable question area, a skeleton overlay shown while loading, and either the bottom buttons
 * with reactions or a Rive animation. Every piece reads its own flow from the QuizViewState
 * supplier through collectAsState. User actions leave only as QuizUIEvent values passed to
 * onUIEvent, often through the QuizButtonsClickHandler and QuizReactionsListener adapters.
 * QuizScrollableSection remembers the last question, so the content stays on screen through states
 * other than Question and Skeleton.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import com.prinelix.android.models.lesson.quiz.QuestionType
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.animatedAppearance
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.entity.OpenAiAnswerQuestionEntity
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizSkeleton
import com.prinelix.android.ui.screens.quiz.presentation.base.components.RiveAnimation
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizRiveAnimation
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsPair
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizMainButtonWithCompanion
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactions
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.AnimatedQuizReactionOneHanded
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.OpenAiAnswerInputWithButtonsPair
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.OpenAiAnswerInputWithMainButton
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.ScrollableContent

/**
 * Both children align to the bottom centre of the Box. The reactions are emitted second, so they
 * draw on top of the buttons.
 */
@Composable
fun QuizContent(
    viewState: () -> QuizViewState,
    onUIEvent: (QuizUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        QuizButtons(viewState, onUIEvent)
        QuizReactionsSection(viewState, onUIEvent)
    }
}

@Composable
fun QuizButtons(
    viewState: () -> QuizViewState,
    onUIEvent: (QuizUIEvent) -> Unit
) {
    // screenState decides whether any buttons appear and, for a question, which button layout is
    // used.
    val currentState = viewState().screenState.collectAsState()
    // Buttons are hidden while the skeleton is shown
    val showButtons by remember {
        derivedStateOf { currentState.value !is QuizScreenState.Skeleton }
    }

    // Returning here means buttonsState is not collected while the skeleton is shown.
    if (!showButtons) return

    val buttonsState = viewState().buttonsState.collectAsState()
    // This is remembered without keys, so the handler keeps the onUIEvent from the first
    // composition. A different lambda passed later is not used by it.
    val quizButtonsClickListener = remember { QuizButtonsClickHandler(onUIEvent) }

    // Check if current question is open AI answer
    val isOpenAiQuestion = currentState.value
        .let { it as? QuizScreenState.Question }
        ?.run { question.kind == QuestionType.OpenAiAnswerQuestion
                && !isLightMode
                && question.status == null }
        ?: false

    // True only for a Question state whose kind is OpenAiAnswerQuestion, outside light mode and
    // with a null status. A Question that already has a status falls through to the regular
    // buttons.
    if (isOpenAiQuestion) {
        // Non-blank text of the OpenAI answer, if any
        val answer = OpenAiAnswerQuestionEntity
            .findOpenAiTextAnswer((currentState.value as QuizScreenState.Question).question.answers.filterIsInstance<QuizPassingAnswer>())
            ?.text?.takeUnless { it.isBlank() }

        // The answer computed above is null when none is found or the text is blank, so "  "
        // becomes null. isEqualPair then picks the two-button or the single-button open-answer
        // layout.
        if (buttonsState.value.isEqualPair) {
            OpenAiAnswerInputWithButtonsPair(
                modifier = Modifier,
                buttonsState = buttonsState.value,
                answerText = answer,
                listener = quizButtonsClickListener,
                onUIEvent = onUIEvent
            )
        } else {
            OpenAiAnswerInputWithMainButton(
                modifier = Modifier,
                answerText = answer,
                buttonsState = buttonsState.value,
                listener = quizButtonsClickListener,
                onUIEvent = onUIEvent
            )
        }
    } else if (buttonsState.value.isEqualPair) {
        // Only the regular pair layout gets an elevated, rectangular
        // background.
        QuizButtonsPair(
            buttons = buttonsState.value,
            listener = quizButtonsClickListener,
            modifier = Modifier
                .background(
                    color = Colors.BackgroundElevation1.value,
                    shape = RectangleShape
                )
        )
    } else {
        // Otherwise firstButton is the main button and secondButton is its companion.
        QuizMainButtonWithCompanion(
            mainButton = buttonsState.value.firstButton,
            companionButton = buttonsState.value.secondButton,
            onClickListener = quizButtonsClickListener
        )
    }
}

/**
 * The question area sits below the toolbar height and takes the remaining height through
 * weight(1f). QuizContent sits below it. The skeleton is then drawn over the column and the header
 * over everything.
 */
@Composable
fun QuizLazyContent(
    viewState: () -> QuizViewState,
    header: @Composable () -> Unit,
    questionSelector: @Composable (Modifier) -> Unit,
    onUIEvent: (QuizUIEvent) -> Unit,
    state: LazyListState = rememberLazyListState(),
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        val screenState = viewState().screenState.collectAsState()

        Column(
            modifier = Modifier
                .padding(top = DefaultToolbarHeight)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Lazy content always runs in non-light mode, which lets QuizButtons choose the
            // open-answer layouts.
            QuizScrollableSection(
                state = screenState.value,
                questionSelector = questionSelector,
                viewState = viewState,
                onUIEvent = onUIEvent,
                scrollState = state,
                isLightMode = false,
                modifier = Modifier.weight(1f)
            )
            QuizContent(viewState, onUIEvent)
        }

        (screenState.value as? QuizScreenState.Skeleton)?.let {
            // This overlay appears only while screenState is Skeleton. It covers the question
            // area, which is empty at that point.
            QuizSkeleton(
                state = it,
                modifier = Modifier
                    .padding(top = DefaultToolbarHeight)
                    .fillMaxSize(),
            )
        }
        // The header is emitted last so it draws above both the content and the skeleton.
        header()
    }
}

/**
 * Light mode with no bottom buttons or reactions: the scrollable section, the skeleton overlay and
 * an optional Rive animation are layered in that order.
 */
@Composable
fun QuizRiveContent(
    viewState: () -> QuizViewState,
    questionSelector: @Composable (Modifier) -> Unit,
    onUIEvent: (QuizUIEvent) -> Unit,
    state: LazyListState,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        val screenState = viewState().screenState.collectAsState()
        val riveAnimation = viewState().questionNavigationState.collectAsState()

        QuizScrollableSection(
            state = screenState.value,
            questionSelector = questionSelector,
            viewState = viewState,
            scrollState = state,
            onUIEvent = onUIEvent,
            isLightMode = true,
            modifier = Modifier
                .padding(top = DefaultToolbarHeight)
                .fillMaxSize()
                .align(Alignment.TopEnd)
        )

        (screenState.value as? QuizScreenState.Skeleton)?.let {
            QuizSkeleton(
                state = it,
                modifier = Modifier
                    .padding(top = DefaultToolbarHeight)
                    .fillMaxSize(),
            )
        }

        // The animation shows only while questionNavigationState holds a value. It is drawn last, at the bottom
        // centre, above the content.
        (riveAnimation.value as? QuizRiveAnimation)?.let {
            RiveAnimation(
                animation = it,
                modifier = Modifier
                    .padding(top = DefaultToolbarHeight)
                    .fillMaxWidth()
                    .animatedAppearance(800)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * isOpenAiReactionEnabled() picks the reaction variant: true gives AnimatedQuizReaction, false the one-handed
 * one. Both share a listener that is remembered once.
 */
@Composable
fun QuizReactionsSection(
    viewState: () -> QuizViewState,
    onUIEvent: (QuizUIEvent) -> Unit
) {
    val reaction = viewState().reaction.collectAsState()
    val quizReactionsListener = remember { QuizReactionsListener(onUIEvent) }

    if (viewState().isOpenAiReactionEnabled() as Boolean) {
        QuizReactions(
            reaction = reaction.value,
            listener = quizReactionsListener
        )
    } else {
        AnimatedQuizReactionOneHanded(
            reaction = reaction.value,
            quizReactionsClickListener = quizReactionsListener
        )
    }
}

@Composable
fun QuizScrollableSection(
    state: QuizScreenState,
    questionSelector: @Composable (Modifier) -> Unit,
    viewState: () -> QuizViewState,
    onUIEvent: (QuizUIEvent) -> Unit,
    scrollState: LazyListState,
    isLightMode: Boolean,
    modifier: Modifier = Modifier
) {
    // Survives recomposition, so the last Question stays shown when state moves to anything other
    // than Question or Skeleton.
    val question = remember { mutableStateOf<QuizScreenState.Question?>(null) }

    // A Question replaces the stored value and a Skeleton clears it. Any other state leaves the
    // previous question in place.
    if (state is QuizScreenState.Question) {
        question.value = state
    } else if (state is QuizScreenState.Skeleton) {
        question.value = null
    }

    val bookmarkState = viewState().bookmarkState.collectAsState()
    // Recomputed only when bookmarkIconState changes. The flag is true when bookmarksCount is
    // non-null and above zero, so 3 gives true and 0 or null give false. count is always 0 here.
    val bookmark = remember(bookmarkState.value.bookmarkIconState) {
        val value = bookmarkState.value.bookmarkIconState
        ActionButtons.Bookmark(
            value.bookmarkData?.bookmarksCount?.takeIf { it > 0 } != null,
            counterValue = 0
        )
    }

    // With no stored question, an empty Box takes the same modifier, so the weight or fill slot
    // keeps its space.
    question.value?.let {
        ScrollableContent(
            question = it,
            questionHeaderText = viewState().annotation() as AnnotatedString,
            bookmarkState = bookmark,
            bookmarkIconState = bookmarkState.value.bookmarkIconState,
            questionSelector = questionSelector,
            viewState = viewState,
            onUIEvent = onUIEvent,
            // The content mode is not on the view state, so exam mode is not known here.
            isSimulator = false,
            listState = scrollState,
            modifier = modifier
        )
    } ?: Box(modifier = modifier)
}
