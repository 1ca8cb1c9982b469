/*
 * Renders the story quiz screen: a toolbar, a scrolling list with one question and its answers, a
 * background gradient, and, in landscape, an illustration beside the list. StoryQuiz picks the
 * portrait or landscape layout, and both reach Content. Content shows either a shimmering skeleton
 * or the animated question. When the screen state gains a correct or incorrect answer id, Quiz
 * plays a timed sequence of scrolling, haptics and highlight flags. It then sends
 * SubmitAnimationFinished back through onQuestionUIEvent. A new questionId fades the old question
 * out before the new one is shown.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ContentWrapper
import com.prinelix.android.arch.utils.ext.performHaptic
import com.prinelix.android.ui.common.widjets.compose.AnimatedVisibilityPreRendered
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacingCompact
import com.prinelix.android.ui.common.widjets.compose.spacingDefault
import com.prinelix.android.ui.common.widjets.compose.spacingTabletLandscape
import com.prinelix.android.ui.common.widjets.compose.spacingTabletPortrait
import com.prinelix.android.ui.common.widjets.compose.spacingTabletTop
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.BackgroundGradientState
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizQuestionUIEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizToolbarUIEvent
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Public alias of spacingDefault, the list's bottom content padding.
 */
val defaultSpacing = spacingDefault

/**
 * Keeps the question shown on screen separate from the incoming one, so a new question can be
 * faded out, swapped and faded in.
 */
@Composable
private fun AnimatedQuizVisibility(
    question: StoryQuizScreenState.Quiz.Question,
    onQuestionUIEvent: (StoryQuizQuestionUIEvent) -> Unit,
    padding: Dp
) {
    // Holds the question actually rendered. It lags behind the parameter only while a question
    // change is fading out.
    var currentQuestionState by remember {
        mutableStateOf(value = question)
    }
    var visibleState by remember {
        mutableStateOf(value = true)
    }

    // Runs again for every new question object. When only the answer state of the same questionId
    // changed, the shown question is replaced at once, with no fade.
    LaunchedEffect(
        key1 = question,
        block = {
            if (question.question.id == currentQuestionState.question.id) {
                currentQuestionState = question
            } else {
                // Hide the old question, swap it while invisible, then show the new one
                visibleState = false
                // The wait is 310 ms against the 300 ms exit fade, so the old content is fully
                // hidden before it is swapped.
                delay(timeMillis = 310)
                currentQuestionState = question
                visibleState = true
            }
        }
    )

    AnimatedVisibilityPreRendered(
        modifier = Modifier,

        visible = visibleState,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 600,
                easing = FastOutSlowInEasing
            )
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            )
        )
    ) {
        // The modifier from AnimatedVisibilityPreRendered is passed on to Quiz, so the animation
        // applies to the whole list.
        Quiz(
            question = currentQuestionState,
            onQuestionUIEvent = onQuestionUIEvent,
            padding = padding,
            modifier = it
        )
    }
}

/**
 * Draws the background gradient under the question, or shows the skeleton placeholder while the
 * quiz is loading.
 */
@Composable
internal fun Content(
    quiz: StoryQuizScreenState.Quiz,
    onQuestionUIEvent: (StoryQuizQuestionUIEvent) -> Unit,
    padding: Dp,
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier
) {
    ContentWrapper {
        when (quiz) {
            is StoryQuizScreenState.Quiz.Question -> {
                BackgroundGradient(
                    glow = isDarkTheme,
                    state = when {
                        // An incorrect answer id takes precedence, so when both ids are set the
                        // gradient shows INCORRECT.
                        quiz.incorrectAnswerId != null -> BackgroundGradientState.INCORRECT
                        quiz.correctAnswerId != null -> BackgroundGradientState.CORRECT
                        else -> BackgroundGradientState.DEFAULT
                    }
                )

                AnimatedQuizVisibility(
                    question = quiz,
                    onQuestionUIEvent = onQuestionUIEvent,
                    padding = padding
                )
            }

            is StoryQuizScreenState.Quiz.Skeleton -> Skeleton(padding = padding)
        }
    }
}

@Composable
private fun QuizImage(
    index: Int,
    modifier: Modifier
) {
    // Maps the question index to an image resource. Index 0 and 1 each have their own image, and
    // any other index, including negatives, uses the third.
    val imageRes = remember(key1 = index) {
        when (index) {
            0 -> 2131231946
            1 -> 2131231947
            else -> 2131231948
        }
    }

    // Crossfades between images only when the resolved resource changes. It waits 300 ms, then
    // fades over 600 ms, so the image changes after the question's own fade-out.
    Crossfade(
        targetState = imageRes,
        modifier = modifier,
        animationSpec = tween(durationMillis = 600, delayMillis = 300),
        label = "StoryQuiz Image Crossfade"
    ) { resId ->
        Image(
            painter = painterResource(id = resId),
            contentDescription = null
        )
    }
}

@Composable
private fun Quiz(
    question: StoryQuizScreenState.Quiz.Question,
    onQuestionUIEvent: (StoryQuizQuestionUIEvent) -> Unit,
    padding: Dp,
    modifier: Modifier = Modifier
) {
    val currentContext = currentContext()
    val listState = rememberLazyListState()

    // Both highlight flags are keyed by questionId, so they reset to false for each new question.
    // The ids in the state alone do not colour an answer until these flags are set.
    val isCorrectState = remember(key1 = question.question.id) {
        mutableStateOf(false)
    }
    val isErrorState = remember(key1 = question.question.id) {
        mutableStateOf(false)
    }

    // Plays the reveal sequence whenever either answer id changes. If only correctAnswerId is set,
    // it shows the success path and waits 1000 + 300 ms. If both ids are set, it shows the error
    // path and waits 1000 + 200 + 300 ms. In every other case, including an incorrect id with no
    // correct id, it returns without sending SubmitAnimationFinished.
    LaunchedEffect(
        key1 = question.correctAnswerId,
        key2 = question.incorrectAnswerId,
        block = {
            when {
                question.correctAnswerId == null || question.incorrectAnswerId == null -> {
                    if (question.correctAnswerId != null) {
                        launch {
                            // Item 0 is the question, so answers.size is the last answer row. With
                            // 4 answers, index 4 is the fourth answer. The scroll runs in a child
                            // coroutine, so the haptic and the delay start without waiting for it.
                            listState.scrollToItem(index = question.question.answers.size)
                        }

                        isCorrectState.value = true
                        currentContext.performHaptic(OneShotHaptic.Success)

                        delay(timeMillis = 1000)
                    } else {
                        return@LaunchedEffect
                    }
                }

                else -> {
                    launch {
                        listState.scrollToItem(index = question.question.answers.size)
                    }

                    // The wrong answer is highlighted first. The correct one is marked 1000 ms
                    // later, so the user sees the mistake before the right answer.
                    isErrorState.value = true
                    currentContext.performHaptic(OneShotHaptic.Error)

                    delay(timeMillis = 1000)

                    isCorrectState.value = true

                    delay(200)
                }
            }

            delay(300)

            onQuestionUIEvent(StoryQuizQuestionUIEvent.SubmitAnimationFinished)
        }
    )

    // Jumps back to the top when a different question arrives. The list state is shared across
    // questions because rememberLazyListState is not keyed.
    LaunchedEffect(
        key1 = question.question.id,
        block = {
            launch {
                listState.scrollToItem(index = 0)
            }
        }
    )

    QuizList(
        modifier = modifier,
        state = listState
    ) {
        item {
            // The question box receives the available height as padding, and the question text is
            // set as its accessibility description.
            QuestionContainer(
                padding,
                Modifier.semantics {
                    contentDescription = question.question.text
                }
            ) {
                showQuestionHtml(question.question.text, question.cssStyles)
            }
        }

        // Answers are keyed by answerId, so row state follows the answer and not its position in
        // the list.
        items(
            items = question.question.answers,
            key = { it.id },
            contentType = { "answer" }
        ) { answer ->
            val isCorrectAnswer =
                question.correctAnswerId == answer.id && isCorrectState.value
            val isIncorrectAnswer =
                question.incorrectAnswerId == answer.id && isErrorState.value

            QuizAnswer(
                answer = answer,
                answerHtml = question.cssStyles,
                choosedAnswerId = question.selectedAnswerId,
                answersVisible = isCorrectAnswer,
                showWarningBadge = isIncorrectAnswer,
                onQuestionUIEvent = onQuestionUIEvent,
            )
        }
    }
}

@Composable
private fun QuizList(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    // Horizontal content padding comes from getVerticalPadding. Tablets get a larger top inset
    // than phones.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(
            start = getVerticalPadding(),
            end = getVerticalPadding(),
            top = if (isTablet()) spacingTabletTop else spacingCompact,
            bottom = defaultSpacing
        ),
        content = content
    )
}

/**
 * Loading placeholder: the question placeholder inside the question box and four answer
 * placeholders, with a shimmer over the whole list.
 */
@Composable
private fun Skeleton(padding: Dp) {
    QuizList(
        modifier = Modifier.shimmer()
    ) {
        item {
            QuestionContainer(padding, content = quizQuestionBoxLambda)
        }
        items(count = 4, itemContent = quizAnswerItemLambda)
    }
}

@Composable
internal fun StoryQuiz(
    quiz: StoryQuizScreenState.Quiz,
    onQuestionUIEvent: (StoryQuizQuestionUIEvent) -> Unit,
    onToolbarUIEvent: (StoryQuizToolbarUIEvent) -> Unit,
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier,
) {
    // RocketAnimation is placed after the layout inside the Box, so it draws on top of the quiz.
    Box(modifier = modifier) {
        if (isLandscape()) {
            StoryQuizLandscape(
                quiz = quiz,
                onQuestionUIEvent = onQuestionUIEvent,
                onToolbarUIEvent = onToolbarUIEvent,
                isDarkTheme = isDarkTheme
            )
        } else {
            StoryQuizPortrait(
                quiz = quiz,
                onQuestionUIEvent = onQuestionUIEvent,
                onToolbarUIEvent = onToolbarUIEvent,
                isDarkTheme = isDarkTheme
            )
        }

        RocketAnimation(state = quiz)
    }
}

@Composable
private fun StoryQuizLandscape(
    quiz: StoryQuizScreenState.Quiz,
    onQuestionUIEvent: (StoryQuizQuestionUIEvent) -> Unit,
    onToolbarUIEvent: (StoryQuizToolbarUIEvent) -> Unit,
    isDarkTheme: Boolean
) {
    // Landscape splits the width equally: the portrait layout takes one half and the question
    // image the other.
    Row(modifier = Modifier.fillMaxSize()) {
        StoryQuizPortrait(
            quiz = quiz,
            onQuestionUIEvent = onQuestionUIEvent,
            onToolbarUIEvent = onToolbarUIEvent,
            isDarkTheme = isDarkTheme,
            modifier = Modifier.weight(weight = 1f)
        )

        QuizImage(
            modifier = Modifier.weight(weight = 1f),
            index = quiz.questionIndex
        )
    }
}

@Composable
private fun StoryQuizPortrait(
    quiz: StoryQuizScreenState.Quiz,
    onQuestionUIEvent: (StoryQuizQuestionUIEvent) -> Unit,
    onToolbarUIEvent: (StoryQuizToolbarUIEvent) -> Unit,
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier
) {
    // BoxWithConstraints provides maxHeight. That value is passed down as the padding for the
    // question box.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = Colors.BackgroundElevation2.value,
                shape = RectangleShape
            )
    ) {
        val availableHeight = maxHeight
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            QuizToolbar(
                isSkipEnabled = quiz.isSkipEnabled,
                onToolbarUIEvent = onToolbarUIEvent
            )

            // Weight 1f lets the content fill whatever height the toolbar leaves.
            Box(
                modifier = Modifier
                    .weight(weight = 1f)
                    .fillMaxWidth()
            ) {
                Content(
                    quiz = quiz,
                    onQuestionUIEvent = onQuestionUIEvent,
                    padding = availableHeight,
                    isDarkTheme = isDarkTheme
                )
            }
        }
    }
}

@Composable
private fun QuizToolbar(
    isSkipEnabled: Boolean,
    onToolbarUIEvent: (StoryQuizToolbarUIEvent) -> Unit
) {
    // Remembered without keys, so the button is built only once per composition.
    val leftButton = remember {
        ToolbarButton.defaultImageButton {
            onToolbarUIEvent(StoryQuizToolbarUIEvent.Close)
        }
    }
    // Read outside remember because composable calls such as stringResource cannot run inside
    // remember's calculation.
    val skipLabel = stringResource(id = R.string.skipButton)
    // Rebuilt when isSkipEnabled changes, so the button's enabled state tracks the screen state.
    val rightButton = remember(key1 = isSkipEnabled) {
        ToolbarButton.TextButton(
            text = skipLabel,
            enabled = isSkipEnabled
        ) {
            onToolbarUIEvent(StoryQuizToolbarUIEvent.SkipQuestion)
        }
    }

    UULAToolbar(
        startButton = leftButton,
        endButton = rightButton
    )
}

@Composable
private fun getVerticalPadding(): Dp {
    return when {
        !isTablet() -> spacingCompact
        isLandscape() -> spacingTabletLandscape
        else -> spacingTabletPortrait
    }
}
