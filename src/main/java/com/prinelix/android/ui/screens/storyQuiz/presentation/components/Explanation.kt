/*
 * Lays out a quiz explanation panel next to an embedded video player, in two versions. The
 * landscape version is a MotionLayout side bar that slides in from the start edge, can be dragged
 * shut, and moves on to a fullscreen-video state. The portrait version is a ConstraintLayout sheet
 * that slides up from the bottom. Both read the player's fullscreen flag from the view model. Both
 * place the player with applyVideoPlayerConstraints, and the private VideoPlayer emits the spacer,
 * player and progress bar under the layout ids those constraints reference. Each version keeps the
 * last explanation in state so its content stays visible while the panel animates away.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.constraintlayout.compose.MotionScene
import com.prinelix.android.arch.presentation.preview.previewAware
import com.prinelix.android.arch.utils.ext.intPositionInRoot
import com.prinelix.android.ui.common.widjets.compose.AnimatedVisibilityPreRendered
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.isRtl
import com.prinelix.android.ui.common.widjets.compose.swipableSideBar.DraggableBehaviour
import com.prinelix.android.ui.common.widjets.compose.swipableSideBar.draggableAnimationSpec
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.OnlyVideoPlayer
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerProgressBarLayout
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.videoPlayerAnimationSpec
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.videoPlayerBottomOffset
import com.prinelix.android.ui.screens.quizExplanation.domain.dto.QuizExplanationUIEvent
import com.prinelix.android.ui.screens.quizExplanation.presentation.components.QuizExplanation
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState

/**
 * Runs one MotionLayout whose progress moves from hidden (0) to shown (1), or from shown to
 * fullscreen when the named transition is active. The caller's content gets modifiers tagged
 * "content" and "toolbar" so the scene can place it under the toolbar and across the full area.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
fun ExplanationForLandscapeMode(
    explanation: StoryQuizScreenState.Result.Explanation?,
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit,
    videoPlayerViewModel: () -> VideoPlayerContract.ViewModel,
    content: @Composable MotionLayoutScope.(
        contentModifier: Modifier,
        toolbarModifier: Modifier,
    ) -> Unit,
) {

    val videoArgs = explanation?.videoPlayerArgs
    // The fullscreen flag picks the active transition and is handed to DraggableBehaviour as its
    // current state.
    val sideBarOpen = videoPlayerViewModel().uiState.isFullscreen
        .collectAsState()

    // Names the active MotionLayout transition. "default" selects the hidden-to-shown
    // defaultTransition, and the other value must match the name given to the shown-to-fullscreen
    // transition in the scene.
    val currentPositionOfTitle = remember { mutableStateOf("default") }


    // The explanation actually rendered. A null is applied only after the fade finishes, so old
    // text stays on screen while the panel hides.
    val explanationBehaviour = remember {
        mutableStateOf(explanation)
    }

    // Progress used when not dragging: 0 means hidden, 1 means shown, or fullscreen under the
    // named transition.
    val explanationFadeAnimation = remember { Animatable(0f) }
    // Set to 0 when a drag pushes the panel off-screen and back to 1 when a new explanation
    // arrives.
    val alpha = remember { mutableStateOf(1f) }


    // Parent width, the panel's last x position and the panel's width feed the off-screen check in
    // onGloballyPositioned.
    val layoutWidth = remember { mutableStateOf(0) }
    val explanationLastPosition = remember { mutableStateOf(0) }
    val explanationWidth = remember { mutableStateOf(0) }

    // While true, MotionLayout progress comes from the drag offset instead of the fade animation.
    val isDragging = remember { mutableStateOf(false) }

    // Drag offset in pixels, driven by DraggableBehaviour through the lambda passed to it.
    val sideBarSlideAnimation = remember { Animatable(0f) }

    val isRtlLayout = isRtl()
    val videoPlayerOffset = videoPlayerBottomOffset()


    // Entering fullscreen switches to the named transition, where progress 0 is the shown set,
    // then animates to 1. Leaving animates back to 0, restores "default" and snaps to 1, because
    // progress 0 under the default transition would be the hidden set and the panel would vanish.
    LaunchedEffect(sideBarOpen.value) {
        if (sideBarOpen.value) {
            currentPositionOfTitle.value = "sideBarToVideoFullscreenTransition"
            explanationFadeAnimation.snapTo(0f)
            explanationFadeAnimation.animateTo(
                targetValue = 1f,
                animationSpec = draggableAnimationSpec()
            )
        } else if (currentPositionOfTitle.value == "sideBarToVideoFullscreenTransition") {
            explanationFadeAnimation.animateTo(
                targetValue = 0f,
                animationSpec = draggableAnimationSpec()
            )
            currentPositionOfTitle.value = "default"
            explanationFadeAnimation.snapTo(1f)
        }
    }

    // Keyed on the explanation, so a new value cancels a running fade and starts again. Null fades
    // out only if not already at 0, and the rendered explanation is cleared after the animation.
    // Non-null replaces the rendered explanation, resets alpha and fades in.
    LaunchedEffect(explanation) {
        if (explanation == null && explanationFadeAnimation.value != 0f) {
            explanationFadeAnimation.animateTo(
                targetValue = 0f,
                animationSpec = draggableAnimationSpec()
            )
        } else if (explanation != null) {
            explanationBehaviour.value = explanation
            alpha.value = 1f
            explanationFadeAnimation.animateTo(
                targetValue = 1f,
                animationSpec = draggableAnimationSpec()
            )
        }
        explanationBehaviour.value = explanation
    }

    val currentState = sideBarOpen.value


    // Returns the modifier used on both the panel and the video, so dragging either one moves the
    // side bar. Animations are passed as lambdas so it always reads the current values.
    val gestures = DraggableBehaviour(
        currentState,
        onQuizExplanationUIEvent,
        { sideBarSlideAnimation },
        { explanationFadeAnimation },
        { dragging -> isDragging.value = dragging },
    )


    // The scene is rebuilt only when layout direction changes, because only the explanation's edge
    // anchors depend on it.
    val motionScene = remember(isRtlLayout) {
        MotionScene {
            val contentReference = createRefFor("content")
            val toolbarReference = createRefFor("toolbar")
            val explanationReference = createRefFor("explanation")
            val contentSpacerReference = createRefFor("contentSpacer")

            // Hidden: the panel sits just outside the start edge (its end on the parent's start in
            // LTR, its start on the parent's end in RTL). The spacer copies the panel's horizontal
            // span, so the video follows the panel.
            val hiddenSet = constraintSet {
                constrain(toolbarReference) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                constrain(contentReference) {
                    top.linkTo(toolbarReference.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                constrain(explanationReference) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    if (isRtlLayout) {
                        start.linkTo(parent.end)
                    } else {
                        end.linkTo(parent.start)
                    }
                    height = Dimension.fillToConstraints
                }
                constrain(contentSpacerReference) {
                    top.linkTo(parent.top)
                    start.linkTo(explanationReference.start)
                    end.linkTo(explanationReference.end)
                    width = Dimension.fillToConstraints
                }
                // Outside fullscreen the player exactly covers the spacer, with its progress bar
                // directly below.
                applyVideoPlayerConstraints(false, videoPlayerOffset, contentSpacerReference)
            }
            val shownSet = constraintSet(extendConstraintSet = hiddenSet) {
                constrain(explanationReference) {
                    // The off-screen horizontal link inherited from hiddenSet must be removed
                    // before attaching inside the start edge, or both links would apply.
                    clearHorizontal()
                    if (isRtlLayout) {
                        end.linkTo(parent.end)
                    } else {
                        start.linkTo(parent.start)
                    }
                }
            }
            val fullscreenSet = constraintSet(extendConstraintSet = shownSet) {
                // Fullscreen keeps the shown panel but makes the player fill the parent, with the
                // progress bar offset below it.
                applyVideoPlayerConstraints(true, videoPlayerOffset, contentSpacerReference)
            }
            defaultTransition(hiddenSet, shownSet)
            transition(shownSet, fullscreenSet, "sideBarToVideoFullscreenTransition") {}
        }
    }


    // While dragging, progress is (width - offset) / width. For example, a 400 px panel dragged
    // 100 px gives progress 0.75, and a 400 px drag gives 0, which is hidden.
    MotionLayout(
        motionScene = motionScene,
        transitionName = currentPositionOfTitle.value,
        // While dragging, the progress follows the drag offset relative to the explanation width
        progress = if (isDragging.value) {
            (explanationWidth.value - sideBarSlideAnimation.value) / explanationWidth.value
        } else {
            explanationFadeAnimation.value
        },
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                layoutWidth.value = size.width
            }
    ) {

        // These ids must match the names given to createRefFor in the scene, or the content stays
        // unconstrained.
        val contentModifier = Modifier.layoutId("content")
        val toolbarModifier = Modifier.layoutId("toolbar")
        content(
            contentModifier,
            toolbarModifier,
        )

        // Uses the retained explanation, so the flag does not flip while the panel fades out.
        val showExplanation = explanationBehaviour.value?.videoPlayerArgs != null

        val text = explanationBehaviour.value?.text


        QuizExplanation(
            showTitle = true,
            showExplanation = showExplanation,
            text = text,
            isPlaying = false,
            onQuizExplanationUIEvent = onQuizExplanationUIEvent,
            backgroundColor = Colors.BackgroundElevation1.value,
            modifier = Modifier
                .layoutId("explanation")
                .alpha(
                    alpha = alpha.value,
                )
                .onSizeChanged { size ->
                    explanationWidth.value = size.width
                }
                .onGloballyPositioned { it ->
                    val currentPosition = it.intPositionInRoot().x

                    // The explanation has been moved completely off-screen: close it
                    if (
                        (isRtlLayout &&
                                layoutWidth.value == currentPosition ||
                                !isRtlLayout &&
                                currentPosition == -explanationWidth.value) &&
                        explanationLastPosition.value != currentPosition && explanation != null && explanationFadeAnimation.value == 1f
                    ) {
                        // Fires once per drag-out. The x must have changed since the last
                        // callback, the explanation must be non-null, and the fade must be fully
                        // at 1, so animated hides do not send Close. In LTR with a 300 px panel,
                        // this means x equals -300.
                        alpha.value = 0f
                        onQuizExplanationUIEvent(QuizExplanationUIEvent.Close)
                    }

                    // Stored so the next positioning pass can tell whether the panel actually
                    // moved.
                    explanationLastPosition.value = currentPosition
                },
            dragModifier = gestures,
        )

        // Checks the current explanation rather than the retained one, so the player leaves as
        // soon as the explanation becomes null.
        if (videoArgs != null) {
            VideoPlayer(
                videoPlayerViewModel = videoPlayerViewModel,
                modifier = gestures,
            )
        }
    }


}

/**
 * Stacks a video spacer at the top and lets the explanation fill the rest. The whole block slides
 * up from the bottom when an explanation appears and back down when it becomes null.
 */
@Composable
fun ExplanationForPortraitMode(
    explanation: StoryQuizScreenState.Result.Explanation?,
    onQuizExplanationUIEvent: (QuizExplanationUIEvent) -> Unit,
    videoPlayerViewModel: () -> VideoPlayerContract.ViewModel,
) {
    val videoArgs = explanation?.videoPlayerArgs

    val sideBarOpen = videoPlayerViewModel().uiState.isFullscreen
        .collectAsState()


    val explanationBehaviour = remember {
        mutableStateOf(explanation)
    }


    // Assigned during composition and only for non-null values, so the last explanation stays on
    // screen through the exit slide.
    explanation?.let {
        explanationBehaviour.value = explanation
    }


    val videoPlayerOffset = videoPlayerBottomOffset()

    // Rebuilt whenever the fullscreen flag changes. animateChangesSpec then animates the player
    // between the spacer and the fullscreen placement.
    val constraints = remember(sideBarOpen.value) {
        val isVideoFullscreen = sideBarOpen.value
        ConstraintSet {
            val explanationReference = createRefFor("explanation")
            val contentSpacerReference = createRefFor("contentSpacer")

            constrain(contentSpacerReference) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            constrain(explanationReference) {
                top.linkTo(contentSpacerReference.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            applyVideoPlayerConstraints(isVideoFullscreen, videoPlayerOffset, contentSpacerReference)
        }
    }

    AnimatedVisibilityPreRendered(
        visible = explanation != null,
        enter = slideInVertically {
            // The slide offset equals the full height, so the block starts and ends completely
            // below its bounds.
            it
        },
        exit = slideOutVertically {
            it
        }
    ) {

        ConstraintLayout(
            constraintSet = constraints,
            modifier = it.previewAware(),
            animateChangesSpec = videoPlayerAnimationSpec(),
        ) {
            // Uses the retained explanation, so the flag does not flip while the panel slides
            // out.
            val explanationShow = explanationBehaviour.value?.videoPlayerArgs != null


            val text = explanationBehaviour.value?.text

            QuizExplanation(
                showTitle = false,
                showExplanation = explanationShow,
                text = text,
                isPlaying = false,
                onQuizExplanationUIEvent = onQuizExplanationUIEvent,
                modifier = Modifier.layoutId("explanation")
            )

            // The player appears only while the current explanation carries video arguments.
            if (videoArgs != null) {
                VideoPlayer(
                    videoPlayerViewModel = videoPlayerViewModel,
                    modifier = Modifier,
                )
            }
        }
    }
}

/**
 * Emits three children tagged "contentSpacer", "videoPlayer" and "videoPlayerProgressBarSpace". It
 * must run inside a layout whose constraints name those ids.
 */
@Suppress("NOTHING_TO_INLINE")
@Composable
private inline fun VideoPlayer(
    noinline videoPlayerViewModel: () -> VideoPlayerContract.ViewModel,
    modifier: Modifier,
) {
    // A null progress bar state omits the bar, and its constraints then have nothing to place.
    val progressBarState = videoPlayerViewModel()
        .uiState.progressBarState
        .collectAsState()


    // Reserves a 16:9 area whose width comes from the constraints. Outside fullscreen the player
    // is pinned to it.
    Box(
        modifier = Modifier
            .aspectRatio(16f / 9f)
            .layoutId("contentSpacer")
    )

    OnlyVideoPlayer(
        viewModel = { videoPlayerViewModel() },
        modifier = modifier
            .layoutId("videoPlayer")
    )

    val state = progressBarState.value

    if (state != null) {
        VideoPlayerProgressBarLayout(
            modifier = Modifier
                .layoutId("videoPlayerProgressBarSpace"),
            uiState = state,
            onEvent = { event ->
                videoPlayerViewModel().onEvent(event)
            }
        )
    }
}

/**
 * With hasPlayerBottomBar, the player fills the parent and the progress bar hangs below it with
 * the guideline value as a dp margin, for example 24f becomes 24.dp. Without it, the player covers
 * the anchor exactly and the bar sits flush under it. The bar always spans the anchor's width.
 */
fun ConstraintSetScope.applyVideoPlayerConstraints(
    hasPlayerBottomBar: Boolean,
    videoPlayerBottomGuideline: Float,
    videoPlayerBottomBarAnchor: ConstrainedLayoutReference,
) {

    val videoPlayerProgressBarLayoutReference =
        createRefFor("videoPlayerProgressBarSpace")

    val videoPlayerLayoutReference =
        createRefFor("videoPlayer")

    constrain(videoPlayerProgressBarLayoutReference) {
        top.linkTo(
            anchor = videoPlayerLayoutReference.bottom,
            margin = if (hasPlayerBottomBar) {
                videoPlayerBottomGuideline.dp
            } else {
                0.dp
            }
        )

        start.linkTo(
            anchor = videoPlayerBottomBarAnchor.start,
        )

        end.linkTo(
            anchor = videoPlayerBottomBarAnchor.end,
        )
        width = Dimension.fillToConstraints
    }
    constrain(videoPlayerLayoutReference) {
        if (hasPlayerBottomBar) {
            // centerTo links all four sides to the parent, and fillToConstraints then stretches
            // the player to the parent's full size.
            centerTo(parent)
        } else {
            top.linkTo(
                anchor = videoPlayerBottomBarAnchor.top
            )

            bottom.linkTo(
                anchor = videoPlayerBottomBarAnchor.bottom,
            )

            start.linkTo(
                anchor = videoPlayerBottomBarAnchor.start,
            )

            end.linkTo(
                anchor = videoPlayerBottomBarAnchor.end,
            )
        }
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }

}
