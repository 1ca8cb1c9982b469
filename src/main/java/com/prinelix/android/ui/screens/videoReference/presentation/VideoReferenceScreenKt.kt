/*
 * Builds the video reference screen: a toolbar, a video player and action buttons arranged by
 * constraints, followed by a full-size question navigation layout. State comes in through a
 * lambda, and its flows are collected as Compose state. All user and player actions go out as
 * VideoReferenceUIEvent values. A spacer below the action buttons reports layout measurements back
 * the same way. The overload taking a view model adapts it to the state-and-callback form.
 */
package com.prinelix.android.ui.screens.videoReference.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsCallbacks
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsContent
import com.prinelix.android.ui.common.widjets.compose.isLargeScreen
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayer
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerLayout
import com.prinelix.android.ui.screens.contentQuestions.navigation.QuestionsNavHost
import com.prinelix.android.ui.screens.videoReference.domain.dto.VideoReferenceUIEvent
import kotlin.math.roundToInt

@Composable
fun VideoReferenceScreen(
    viewState: () -> VideoReferenceViewState,
    onUIEvent: (VideoReferenceUIEvent) -> Unit
) {
    val state = viewState()
    val title by state.title.collectAsState()
    val videoPlayerArgs by state.videoPlayerArgs.collectAsState()
    // Remembered with no keys, so the bookmark callback keeps the onUIEvent captured on first
    // composition.
    val actionButtonsCallbacks = remember {
        ActionButtonsCallbacks(onBookmarkClicked = { onUIEvent(VideoReferenceUIEvent.BookmarkClicked) })
    }
    val actionButtonsStates by state.actionButtonsStates.collectAsState()

    // Space left under the player on large screens
    val padding = remember { 196 }

    // The lambda receives the fullscreen flag, which is passed to the player. The four references
    // must each be attached through constrainAs below.
    UULAVideoPlayerLayout(modifier = Modifier.fillMaxSize()) { isFullscreen ->
        val (player, spacer, actionButtons, toolbar) = createRefs()

        UULAToolbar(
            Modifier.constrainAs(toolbar) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            ToolbarButton.defaultImageButton { onUIEvent(VideoReferenceUIEvent.BackClicked) },
            ToolbarTitle.SmallTitle(title)
        )
        val largeScreen = isLargeScreen()
        ActionButtonsContent(
            Modifier.constrainAs(actionButtons) {
                // Attaching the buttons to the player's bottom makes them follow the player's
                // height, which changes on large screens.
                top.linkTo(player.bottom, 12.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            actionButtonsStates,
            actionButtonsCallbacks
        )
        // Reports the root height and the position below the action buttons
        Spacer(
            Modifier
                .constrainAs(spacer) {
                    top.linkTo(actionButtons.bottom)
                }
                .onGloballyPositioned {
                    // Coordinates are read only while the node is attached. For example, a root
                    // 2000 px tall with the spacer at y 1500.6 reports 2000 and 1501.
                    if (it.isAttached) {
                        onUIEvent(
                            VideoReferenceUIEvent.ContentHeightUpdated(
                                it.findRootCoordinates().size.height,
                                it.positionInRoot().y.roundToInt()
                            )
                        )
                    }
                }
        )
        UULAVideoPlayer(
            ref = player,
            isFullscreen = isFullscreen,
            args = videoPlayerArgs,
            commands = { state.commands },
            onEvent = { onUIEvent(VideoReferenceUIEvent.PlayerEvent(it)) }
        ) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(toolbar.bottom)
            // On large screens the player is stretched between the toolbar and a point 196 dp
            // above the parent's bottom. Otherwise only its top and sides are constrained, so its
            // height comes from its own content.
            if (largeScreen) {
                bottom.linkTo(parent.bottom, padding.dp)
                height = Dimension.fillToConstraints
            }
        }
    }

    // Emitted after the player layout as a second full-size element, sharing the same view state
    // lambda.
    QnALayout(Modifier.fillMaxSize(), viewState)
}

@Composable
fun QnALayout(
    modifier: Modifier,
    viewState: () -> VideoReferenceViewState
) {
    val navController = rememberNavController()

    // Keyed on Unit, so the nav controller is handed to the questions navigation controller once,
    // after the first composition. QuestionsNavHost below is already composed by that point.
    LaunchedEffect(Unit) {
        viewState().questionsNavigationController().setNavController(navController)
    }

    QuestionsNavHost(navController, viewState().featureController, modifier)
}

@Composable
fun VideoReferenceScreen(
    viewModel: () -> VideoReferenceViewModel
) {
    // viewModel() is called on every recomposition, and the onUIEvent reference is bound to the
    // instance returned at that time.
    VideoReferenceScreen(
        { viewModel().viewState },
        viewModel()::onUIEvent
    )
}
