/*
 * Builds the quiz screens in Compose. BaseQuizScreen draws the caller's content in a full-screen
 * box, lays a score animation and a tutorial over it, and sends init, layout and tutorial-skip
 * events to the caller. QuizLayoutWithExplanation picks one of two layouts. The inlined layout
 * adds a video explanation to a scrolling list above a pinned footer. The separate layout gives
 * the content and an explanation screen, with its own nav controller, to QuizLayout. State is
 * always read through the viewState lambda, and its flows are collected inside these composables.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.arch.utils.ext.getWindowSize
import com.prinelix.android.arch.utils.isInspectionMode
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.Tutorial
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizRiveAnimation
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayer
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.instantSpec
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationState
import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.RiveAnimation
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.QuizLayout
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.QuizLazyContent

@Composable
fun BaseQuizScreen(
    viewState: () -> QuizViewState, // Should be called inside BaseQuizScreen
    onUIEvent: (QuizUIEvent) -> Unit,
    content: @Composable (viewState: () -> QuizViewState) -> Unit,
) {
    val isLandscape = isLandscape()
    val activity = currentContext().findActivity()
    // The state holder is fetched here, and its flows are collected with collectAsState, so
    // changes to the tutorial or score state recompose this screen.
    val viewModel = viewState()
    val tutorialState by viewModel.tutorialState.collectAsState()
    val riveAnimation by viewModel.checkParam.collectAsState()

    // Reports the current window size whenever the orientation changes
    LaunchedEffect(isLandscape) {
        onUIEvent(QuizUIEvent.QuizLayout(activity.getWindowSize(), isLandscape))
    }
    // The Unit key means Init is sent once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        onUIEvent(QuizUIEvent.Init)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.BackgroundElevation1.value)
            .withTestTags(),
        contentAlignment = Alignment.Center
    ) {
        // Box stacks later children on top, so the score animation and the tutorial are drawn over
        // the content.
        content(viewState)

        // The score animation is shown only while checkParam holds a non-null value.
        (riveAnimation as? QuizRiveAnimation)?.let {
            RiveAnimation(it)
        }
        Tutorial(state = tutorialState, onScrimClick = {
            onUIEvent(QuizUIEvent.SkipTutorial)
        })
    }
}

/**
 * The common body of the full quiz screens: the question list under the screen's toolbar, with the
 * explanation beside or over it. questionSelector is the optional strip shown above the question,
 * such as the full quiz's question pills.
 */
@Composable
fun QuizScreenContent(
    viewState: () -> QuizViewState,
    callback: () -> IBaseQuizUICallback,
    toolbar: @Composable (Modifier) -> Unit,
    questionSelector: @Composable (Modifier) -> Unit = {},
) {
    QuizLayoutWithExplanation(
        viewState = viewState,
        quizUICallback = callback,
        content = {
            QuizLazyContent(
                viewState = viewState,
                header = { toolbar(Modifier) },
                questionSelector = questionSelector,
                onUIEvent = callback()::onQuizUIEvent,
            )
        },
    )
}

@Composable
fun QuizLayoutWithExplanation(
    viewState: () -> QuizViewState,
    quizUICallback: () -> IBaseQuizUICallback,
    content: @Composable () -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit = {},
) {
    // The layout is chosen on each composition. Note that the two branches take their arguments in
    // different orders. The UX explanations feature is the one that shows the explanation inline.
    if (viewState().isUxExplanationsEnabled() == true) {
        QuizLayoutWithInlinedExplanation(viewState, content, bottomContent, quizUICallback)
    } else {
        QuizLayoutWithSeparateExplanation(viewState, quizUICallback, content, bottomContent)
    }
}

@Composable
fun QuizLayoutWithInlinedExplanation(
    viewState: () -> QuizViewState,
    content: @Composable () -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit,
    quizUICallback: () -> IBaseQuizUICallback,
) {
    val screenState by viewState().screenState.collectAsState()
    val listState = rememberLazyListState()
    // An explanation exists only when the screen state is Question. In any other state this is
    // null, so no video item is added.
    val explanation = (screenState as? QuizScreenState.Question)?.explanation
    val callback = quizUICallback()
    val onPlayerEvent = callback::onVideoPlayerEvent
    // There are video args only for a Video explanation. Other explanation states leave this null.
    val videoArgs = (explanation?.explanationState as? ExplanationState.Video)?.args

    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
        animateChangesSpec = instantSpec(),
    ) {
        val (contentRef, footerRef) = createRefs()
        LazyColumn(
            modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(parent.top)
                // The list's bottom is linked to the footer's top, so the list fills the space
                // above the footer, and the footer stays at the bottom of the parent.
                bottom.linkTo(footerRef.top)
                height = Dimension.fillToConstraints
            },
            state = listState,
        ) {
            // The content holds its own scrolling list, so it takes the list's visible height;
            // measured with the unbounded height of an item, that list would fail to measure.
            item { Box(Modifier.fillParentMaxSize()) { content() } }
            // The video player is added as a second list item after the content, only when
            // videoArgs is non-null.
            videoArgs?.let { args ->
                item {
                    UULAVideoPlayer(args = args, onEvent = onPlayerEvent)
                }
            }
        }
        Column(
            modifier = Modifier.constrainAs(footerRef) {
                bottom.linkTo(parent.bottom)
            }
        ) {
            bottomContent()
        }
    }
}

@Composable
fun QuizLayoutWithSeparateExplanation(
    viewState: () -> QuizViewState,
    quizUICallback: () -> IBaseQuizUICallback,
    content: @Composable () -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit = {},
) {
    // Only a Question state carries an explanation, so every other state keeps it hidden.
    val screenState by viewState().screenState.collectAsState()
    val isExplanationShown = (screenState as? QuizScreenState.Question)?.explanation?.isExplanationVisible ?: false
    // The controller is remembered across recompositions. The same instance goes to the callback
    // once through the Unit effect and is also used by QuizExplanation.
    val navController = rememberNavController()
    LaunchedEffect(Unit) {
        quizUICallback().onQuizUIEvent(QuizUIEvent.SetupNavController(navController))
    }

    QuizLayout(
        isExplanationShown,
        viewState,
        quizUICallback,
        {
            // Here the content is weighted to the height left in the Column, so bottomContent keeps
            // its space below it. The Column also gives bottomContent its ColumnScope receiver.
            Column {
                Box(Modifier.weight(1f)) { content() }
                bottomContent()
            }
        },
        {
            QuizLayoutNavigationSlot(navController, viewState)(Modifier)
        },
    )
}
