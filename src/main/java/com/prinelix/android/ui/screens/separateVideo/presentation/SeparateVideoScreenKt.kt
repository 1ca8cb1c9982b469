/*
 * Renders the standalone video screen by unpacking a view model into state providers and
 * callbacks, then laying out the player, action buttons, video info and a questions section with
 * constraint references inside UULAVideoPlayerLayout. State comes in as flows collected with
 * collectAsState. Every user action goes out as a SeparateVideoUIEvent or VideoPlayerEvent, so the
 * screen only renders and forwards. Layout branches on tablet landscape: there the title and a
 * fill-to-bottom info block sit under the player, otherwise an openable info block is anchored
 * below the player. The questions section hands its nav controller to the event handler once, and
 * an empty divider reports its position so content height can be tracked.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsCallbacks
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsContent
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTabletLandscape
import com.prinelix.android.ui.common.widjets.videoInfo.InfoBlockBottomSheet
import com.prinelix.android.ui.common.widjets.videoInfo.InfoBlockTablet
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayer
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerLayout
import com.prinelix.android.ui.screens.contentQuestions.navigation.QuestionsNavHost
import com.prinelix.android.ui.screens.separateVideo.domain.dto.SeparateVideoUIEvent
import kotlin.math.roundToInt

/**
 * Binds a view model to the stateless overload. The method references call viewModel() once while
 * building them, but viewState and featureController call it again each time they are read.
 */
@Composable
fun SeparateVideoScreen(
    viewModel: () -> SeparateVideoViewModel
) {
    SeparateVideoScreen(
        viewState = { viewModel().viewState },
        onUIEvent = viewModel()::onUIEvent,
        onPlayerEvent = viewModel()::onPlayerEvent,
        featureController = { viewModel().featureController },
    )

}

/**
 * Reads all state through viewState and sends all output through callbacks, so it can be driven by
 * any state and event source.
 */
@Composable
fun SeparateVideoScreen(
    viewState: () -> SeparateVideoViewState,
    onUIEvent: (SeparateVideoUIEvent) -> Unit,
    onPlayerEvent: (VideoPlayerEvent) -> Unit,
    featureController: () -> IFeatureController,
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    // Reading viewState() once here means every collected flow below comes from the same state
    // object for this composition.
    val viewState = viewState()
    val contentInfo = viewState.contentInfoState.collectAsState()
    val actionButtonsStates = viewState.actionButtonsStates.collectAsState()
    val isInfoOpened = viewState.isInfoOpenedState.collectAsState()
    val videoPlayerArgs = viewState.videoPlayerArgsState.collectAsState()


    // Built with no remember keys, so the callbacks are made on the first composition and keep the
    // first onUIEvent for the life of this composition.
    val actionButtonsCallbacks = remember {
        ActionButtonsCallbacks(
            onLikeClicked = { onUIEvent(SeparateVideoUIEvent.LikeClicked) },
            onDislikeClicked = { onUIEvent(SeparateVideoUIEvent.DislikeClicked) },
            onInfoClicked = { onUIEvent(SeparateVideoUIEvent.InfoOpenClicked) },
            onRateClicked = { onUIEvent(SeparateVideoUIEvent.RateClicked) },
            onBookmarkClicked = { onUIEvent(SeparateVideoUIEvent.BookmarkClicked) },
        )
    }

    UULAVideoPlayerLayout { isFullscreen ->
        // Refs
        val (playerConstraintRef, actionsRowRef, dividerRef, qnaRef, infoBlockRef, bottomInfoBlockRef) =
            createRefs()
        // Captured once so every branch in this layout pass agrees on the same orientation.
        val isTabletLandscapeState = isTabletLandscape()

        // Placed 12dp under the player and inset 24dp from both player edges, so the row follows
        // the player's width as it changes size.
        Row(
            modifier = Modifier
                .constrainAs(actionsRowRef) {
                    top.linkTo(
                        anchor = playerConstraintRef.bottom,
                        margin = 12.dp,
                    )
                    start.linkTo(
                        anchor = playerConstraintRef.start,
                        margin = 24.dp,
                    )
                    end.linkTo(
                        anchor = playerConstraintRef.end,
                        margin = 24.dp,
                    )
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // With weight 1f, the title takes whatever width the buttons leave and stays on one
            // line. A null contentInfo shows an empty title.
            if (isTabletLandscapeState) {
                val videoInfoValue = contentInfo.value
                FontText(
                    text = videoInfoValue?.title ?: "",
                    fontStyle = FontStyle.HEADING_REGULAR,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .weight(weight = 1f),
                )
            }
            ActionButtonsContent(
                actionViewState = actionButtonsStates.value,
                callbacks = actionButtonsCallbacks,
            )
        }

        // Skipped when contentInfo is null or the description is empty or only whitespace.
        val description = contentInfo.value?.description
        if (!description.isNullOrBlank()) {
            FontText(
                text = contentInfo.value?.description ?: "",
                fontStyle = FontStyle.BODY_REGULAR,
            )
        }

        if (isTabletLandscapeState) {
            // Stretched between the action row and the bottom of the parent, with the same 24dp
            // insets as the row, so the info block gets all remaining vertical space.
            Box(
                modifier = Modifier
                    .constrainAs(infoBlockRef) {
                        top.linkTo(
                            anchor = actionsRowRef.bottom,
                            margin = 12.dp
                        )
                        start.linkTo(
                            anchor = playerConstraintRef.start,
                            margin = 24.dp
                        )
                        end.linkTo(
                            anchor = playerConstraintRef.end,
                            margin = 24.dp
                        )
                        bottom.linkTo(anchor = parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .testTag("content_info_description"),
            ) {
                // The title already stands in the action row, so the block hides its own.
                InfoBlockTablet(
                    contentInfo = contentInfo.value,
                    onReferenceClick = {
                        onUIEvent(SeparateVideoUIEvent.ReferenceClicked(it))
                    },
                    hideTitle = true,
                )
            }
        }

        // This zero-size marker sits right under the action row. Each time it is positioned, it
        // reports the root height and its own rounded y, for example 812.6 becomes 813. Reports
        // are sent only while attached and at least STARTED, so layout passes while stopped send
        // nothing.
        Spacer(
            modifier = Modifier
                .constrainAs(dividerRef) {
                    top.linkTo(
                        anchor = actionsRowRef.bottom,
                    )
                }
                .onGloballyPositioned { coordinates ->
                    if (coordinates.isAttached && lifecycleOwner.lifecycle.currentState.isAtLeast(
                            Lifecycle.State.STARTED
                        )
                    ) {
                        onUIEvent(
                            SeparateVideoUIEvent.ContentHeightUpdated(
                                rootHeight = coordinates.findRootCoordinates().size.height,
                                y = coordinates.positionInRoot().y.roundToInt()
                            )
                        )
                    }
                },
        )

        // The questions reference is passed as side content, and playerCommands is read through a
        // lambda, so the player pulls it when needed instead of at composition.
        UULAVideoPlayer(
            ref = playerConstraintRef,
            isFullscreen = isFullscreen,
            args = videoPlayerArgs.value,
            commands = { viewState.commandFlow },
            onEvent = onPlayerEvent,
        ) {
            // In tablet landscape the questions stand beside the player, at its end.
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(if (isTabletLandscapeState) qnaRef.start else parent.end)
            width = Dimension.fillToConstraints
        }

        QnA(
            modifier = Modifier.constrainAs(qnaRef) {
                top.linkTo(anchor = parent.top)
                bottom.linkTo(anchor = parent.bottom)
                end.linkTo(anchor = parent.end)
                // Without a start link in tablet landscape, the section is held only to the
                // parent's end and keeps its own fixed width. Otherwise it is linked on both sides
                // across the parent.
                if (!isTabletLandscapeState) {
                    start.linkTo(anchor = parent.start)
                }
            },
            featureController = featureController,
            onEvent = onUIEvent,
        )

        if (!isTabletLandscapeState) {
            // Shown only outside tablet landscape and only when contentInfo is non-null.
            // isInfoOpened decides whether the block is expanded, and closing or tapping a
            // reference is sent back as an event.
            contentInfo.value?.let { info ->
                InfoBlockBottomSheet(
                    Modifier.constrainAs(bottomInfoBlockRef) {
                        top.linkTo(
                            anchor = playerConstraintRef.bottom,
                            margin = 12.dp
                        )
                        start.linkTo(anchor = playerConstraintRef.start)
                        end.linkTo(anchor = playerConstraintRef.end)
                    },
                    info,
                    isInfoOpened.value,
                    { onUIEvent(SeparateVideoUIEvent.InfoClosedClicked) },
                    { reference -> onUIEvent(SeparateVideoUIEvent.ReferenceClicked(reference)) },
                )
            }
        }
    }
}


@Composable
fun QnA(
    modifier: Modifier,
    featureController: () -> IFeatureController,
    onEvent: (SeparateVideoUIEvent) -> Unit,
) {
    // rememberNavController keeps one controller across recompositions. LaunchedEffect(Unit) sends
    // it once each time QnA enters composition, so if QnA leaves and comes back, a new controller
    // is made and sent again.
    val navController = rememberNavController()
    LaunchedEffect(Unit) {
        onEvent(SeparateVideoUIEvent.SetupNavController(navController))
    }
    QuestionsNavHost(
        navController,
        featureController,
        modifier
            .run {
                // In landscape the section uses the fixed tablet content width, otherwise it fills
                // the full width. In both cases it takes the full height.
                if (isLandscape()) {
                    width(TabletUtils.tabletContentWidth.dp)
                } else {
                    this.fillMaxWidth(fraction = 1f)
                }
            }
            .fillMaxHeight(1f),
    )
}
