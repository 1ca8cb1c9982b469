/*
 * Builds the inbox as an adaptive list-detail layout. The list pane hosts its own navigation graph
 * with the inbox screen. The detail pane hosts a separate discussions graph, and that graph's
 * controller is handed to the shared view model's discussions navigator. Every piece receives the
 * view model through a provider lambda and reads its screenState flows. Emissions on
 * discussionContainer move the scaffold to the detail pane, orientation changes are reported back
 * to the view model, and overlays for files, video and loading are composed after the scaffold.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.calculatePosture
import androidx.compose.material3.adaptive.collectFoldingFeaturesAsState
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
import com.prinelix.android.arch.utils.defaultAdaptiveInfo
import com.prinelix.android.arch.utils.ext.collectFlowWithLifecycle
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.arch.utils.launchIf
import com.prinelix.android.arch.utils.launchOnce
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.compose.isVerticalScreen
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerLayout
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.screens.inbox.navigation.NavEndpointsInbox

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
    // The lambda from DiscussionsContainerLaunchOnce attaches this controller to the view model's
    // discussions navigator, which lets the view model drive the detail pane's navigation.
    launchOnce(
        DiscussionsContainerLaunchOnce(
            viewModelProvider = viewModelProvider,
            navController = navHostController
        )
    )
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val discussionsRef = createRef()
        // A zero-offset guideline at the start edge is the left anchor, and
        // DiscussionsContainerAnchorConstraint stretches the host from it to the parent's end, top
        // and bottom.
        val startGuideline = createGuidelineFromStart(0.dp)
        DiscussionsNavHost(
            navController = navHostController,
            featureControllerProvider = DiscussionsContainerFeatureController(viewModelProvider),
            modifier = Modifier.constrainAs(
                discussionsRef,
                DiscussionsContainerAnchorConstraint(startGuideline)
            )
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
    val isTabletState = viewModel().screenState.isTablet.collectAsState()
    // Unless the screen is known not to be a tablet, the app's window size class is used
    val windowAdaptiveInfo = when (isTabletState.value) {
        false -> defaultAdaptiveInfo()
        else -> WindowAdaptiveInfo(
            windowSizeClass = UULAWindowSizeClass.windowSizeClass.value,
            windowPosture = calculatePosture(collectFoldingFeaturesAsState().value)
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
            defaultPanePreferredWidth = TabletUtils.SCAFFOLD_PARTITION_SPACER_SIZE,
            excludedBounds = scaffoldDirective.excludedBounds
        )
    )

    // Every emission of discussionContainer, whatever its value, brings the detail pane forward.
    // In a two-pane layout it is already visible, and in a single-pane layout the discussions
    // replace the list.
    viewModel().screenState.discussionContainer
        .collectFlowWithLifecycle {
            scaffoldNavigator.navigateTo(pane = ListDetailPaneScaffoldRole.Detail)
        }
    val isVerticalScreen = isVerticalScreen()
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
                DiscussionsContainer(
                    viewModelProvider = viewModel
                )
            }
        }
    )
    // Composed after the scaffold in the same composable, so these overlays are drawn above both
    // panes.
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
    val isAttachment = viewModelProvider().screenState.isAttachmentOpen.collectAsState()
    val isImage = viewModelProvider().screenState.isImageOpen.collectAsState()
    val isVideo = viewModelProvider().screenState.isVideoOpen.collectAsState()
    val isVerticalScreen = isVerticalScreen()
    val videoPlayerViewModel: VideoPlayerContract.ViewModel = hiltViewModel<VideoPlayerViewModel>()
    // Nothing is shown on top of the screen
    launchIf(
        !isImage.value
                && !isAttachment.value
                && isVideo.value == null
    ) {
        videoPlayerViewModel.release()
    }
    UULAVideoPlayerLayout {
        FileViewerView(
            viewModelProvider = viewModelProvider,
            isAttachmentVisible = isAttachment,
            isImageOpen = isImage,
            isVisibleVideoLayer = isVideo,
            isVerticalScreen = isVerticalScreen
        )
        // ScreenLoader comes after FileViewerView inside the player layout, so it is drawn above
        // the file viewer.
        ScreenLoader(
            viewModelProvider = viewModelProvider
        )
    }
}
