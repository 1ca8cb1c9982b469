/*
 * Builds the inbox as an adaptive list-detail layout. The list pane hosts its own navigation graph
 * with the inbox screen. The detail pane hosts the tablet inbox end sidebar on the view model's
 * details navigation controller. Over the panes, a separate discussions graph, whose controller is
 * handed to the shared view model's questions navigation controller, and the video player overlay
 * of the selected discussion are composed after the scaffold. Every piece receives the view model
 * through a provider lambda and reads its state flows. Discussion selection events move the
 * scaffold to the detail pane, and orientation changes are reported back to the view model.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.layout.AnimatedPane
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffold
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective
import androidx.compose.material3.adaptive.layout.calculatePaneScaffoldDirective
import androidx.compose.material3.adaptive.navigation.rememberListDetailPaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.arch.domain.dto.UULAWindowSizeClass
import androidx.window.core.layout.WindowSizeClass
import com.prinelix.android.arch.utils.getWindowAdaptiveInfo
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.arch.utils.launchIf
import com.prinelix.android.arch.utils.launchOnce
import com.prinelix.android.arch.utils.onDispose
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.screens.contentQuestions.navigation.QuestionsNavHost
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayer
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerLayout
import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.screens.inbox.navigation.NavEndpointsInbox
import com.prinelix.android.ui.screens.inboxSplitView.navigation.NavigationTabletInboxEndSidebar

@Composable
fun InboxList(
    viewModelProvider: () -> InboxSplitViewViewModel,
    modifier: Modifier
) {
    // Each pane owns its own NavHostController, so list navigation and discussion navigation keep
    // separate back stacks.
    val navHostController = rememberNavController()
    // The route is computed once and remembered, and the same value serves as both the start
    // destination and the only registered route, so the two always match.
    val startDestination = remember {
        NavEndpointsInbox
            .inboxMain
            .getRoute(featureController = viewModelProvider().featureController)
    }
    NavHost(
        navController = navHostController,
        startDestination = startDestination,
        modifier = modifier,
        builder = {
            composableScreen(
                route = startDestination,
                content = InboxListComposable(
                    viewModelProvider = viewModelProvider
                )
            )
        }
    )
}

@Composable
fun DiscussionsContainer(
    viewModelProvider: () -> InboxSplitViewViewModel
) {
    val navHostController = rememberNavController()
    // This controller is attached to the view model's questions navigation controller, which lets
    // the questions controller open a discussion over the detail pane.
    launchOnce {
        viewModelProvider().questionsNavigationController.setNavController(navHostController)
    }
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val discussionsRef = createRef()
        // The anchor sits at the list pane's width in landscape and at the start edge otherwise,
        // and DiscussionsContainerAnchorConstraint stretches the host from it to the parent's end,
        // top and bottom. Back on a discussion is the screen's back (navigateBack).
        val startGuideline = createGuidelineFromStart(if (isLandscape()) TabletUtils.tabletContentWidth.dp else 0.dp)
        QuestionsNavHost(
            controller = navHostController,
            featureController = { viewModelProvider().featureController },
            modifier = Modifier.constrainAs(
                discussionsRef,
                DiscussionsContainerAnchorConstraint(startGuideline)
            ),
            onBack = { viewModelProvider().navigateBack() }
        )
    }
}

@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun InboxSplitViewScreen(
    viewModel: () -> InboxSplitViewViewModel
) {
    // collectAsState recomposes this screen whenever the tablet flag changes, which derives the
    // adaptive info and pane directive below again.
    val isTabletState = (viewModel().layoutController.currentState() as LayoutSharedFlow).isVisibleState.collectAsState()
    // Unless the screen is known not to be a tablet, the app's window size class is used
    val windowAdaptiveInfo = when (isTabletState.value) {
        false -> getWindowAdaptiveInfo()
        else -> WindowAdaptiveInfo(
            windowSizeClass = WindowSizeClass(minWidthDp = UULAWindowSizeClass.mediumSize.value.toInt(), minHeightDp = 0),
            windowPosture = currentWindowAdaptiveInfo().windowPosture
        )
    }
    val scaffoldDirective = calculatePaneScaffoldDirective(
        windowAdaptiveInfo = windowAdaptiveInfo
    )

    // The computed directive is copied field by field except for two values: the horizontal spacer
    // between panes is forced to 0 dp so that list and detail touch, and the preferred pane width
    // comes from TabletUtils. With maxHorizontalPartitions of 1, only one pane shows at a time and
    // navigation switches between them.
    val scaffoldNavigator = rememberListDetailPaneScaffoldNavigator(
        scaffoldDirective = PaneScaffoldDirective(
            maxHorizontalPartitions = scaffoldDirective.maxHorizontalPartitions,
            horizontalPartitionSpacerSize = 0.dp,
            maxVerticalPartitions = scaffoldDirective.maxVerticalPartitions,
            verticalPartitionSpacerSize = scaffoldDirective.verticalPartitionSpacerSize,
            defaultPanePreferredWidth = TabletUtils.tabletContentWidth.dp,
            excludedBounds = scaffoldDirective.excludedBounds
        )
    )

    // Every discussion selection event, whatever its value, brings the detail pane forward.
    // In a two-pane layout it is already visible, and in a single-pane layout the discussions
    // replace the list.
    viewModel().viewState.selectedDiscussion
        .collectAsEffect {
            scaffoldNavigator.navigateTo(pane = ListDetailPaneScaffoldRole.Detail)
        }
    val isVerticalScreen = !isLandscape()
    // Keyed on the orientation, the effect restarts only when isVerticalScreen flips, so the view
    // model is told once per rotation and not on every recomposition.
    LaunchedEffect(isVerticalScreen) {
        viewModel().onScreenOrientationChanged(isVerticalScreen = isVerticalScreen)
    }

    ListDetailPaneScaffold(
        directive = scaffoldNavigator.scaffoldDirective,
        value = scaffoldNavigator.scaffoldValue,
        listPane = {
            AnimatedPane {
                InboxList(
                    viewModelProvider = viewModel,
                    modifier = Modifier
                )
            }
        },
        detailPane = {
            AnimatedPane {
                // The detail pane's host is the details navigation controller's: while it is
                // composed, the view model may open discussions in it (isRefreshingFlow).
                val navHostController = rememberNavController()
                LaunchedEffect(Unit) {
                    viewModel().inboxDetailsNavigationController.setNavController(navHostController)
                    viewModel().viewModelFlows.isRefreshingFlow.value = true
                }
                onDispose { viewModel().viewModelFlows.isRefreshingFlow.value = false }
                NavigationTabletInboxEndSidebar(navHostController, { viewModel().featureController })
            }
        }
    )
    // Composed after the scaffold in the same composable, so these overlays are drawn above both
    // panes.
    DiscussionsContainer(
        viewModelProvider = viewModel
    )
    TopLevelViews(
        viewModelProvider = viewModel,
    )
}

@Composable
fun TopLevelViews(
    viewModelProvider: () -> InboxSplitViewViewModel
) {
    // isVideo is nullable, and null means no video layer is open, as the release condition below
    // relies on.
    val isVideo = viewModelProvider().viewState.videoPlayerArgs.collectAsState()
    val isLandscape = isLandscape()
    val videoPlayerViewModel = hiltViewModel<VideoPlayerViewModel>()
    // Nothing is shown on top of the screen: the player drops its args and is released, as the
    // split fragment released it, so a player built with no video does not count as open lesson
    // content (which makes the view model ignore opened discussions)
    launchIf(isVideo.value == null) {
        videoPlayerViewModel.setArgs(null)
        videoPlayerViewModel.releasePlayer()
    }
    // The player of the selected discussion sits over the detail pane: its start anchor is the
    // list pane's width in landscape and the start edge otherwise. Its commands come from the
    // lesson content controller and its events go to the view model.
    UULAVideoPlayerLayout { isFullscreen ->
        val anchor = createGuidelineFromStart(if (isLandscape) TabletUtils.tabletContentWidth.dp else 0.dp)
        UULAVideoPlayer(
            ref = createRef(),
            isFullscreen = isFullscreen,
            args = isVideo.value,
            commands = { (viewModelProvider().lessonContentController.currentState() as LessonContentControllerSharedFlow).playerCommands },
            onEvent = viewModelProvider()::onVideoPlayerEvent,
            constrainBlock = VideoPlayerStartConstraints(anchor),
        )
    }
}
