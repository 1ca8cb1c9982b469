/*
 * Composable entry points for the inbox split view. EndSidebar forwards to showEndSidebarEmpty,
 * and InboxNavHost builds a single-destination nav host for the inbox list. TopLevelViews reads
 * sidebar and video-player state from the view model, closes the video player when nothing is
 * open, and lays out the players, the discussions container and the start sidebar in a
 * UULAVideoPlayerLayout.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.arch.utils.launchOnce
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayer
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerLayout
import com.prinelix.android.ui.screens.contentQuestions.navigation.QuestionsNavHost
import com.prinelix.android.ui.screens.inboxSplitView.navigation.NavigationTabletInboxEndSidebarEmpty
import com.prinelix.android.ui.screens.inboxSplitView.navigation.NavigationTabletInboxStartSidebar
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.screens.inbox.navigation.NavEndpointsInbox

@Composable
internal fun EndSidebar(
  rootNavigationController: NavHostController,
  viewModelProvider: () -> InboxSplitViewViewModelOld
) {
  // The provider is wrapped in a lambda remembered against the provider, so showEndSidebarEmpty
  // gets the same lambda instance across recompositions until the provider itself changes.
  NavigationTabletInboxEndSidebarEmpty(
    rootNavigationController,
    remember(viewModelProvider) { { viewModelProvider().featureController } }
  )
}

@Composable
public fun InboxNavHost(
  modifier: Modifier,
  viewModelProvider: () -> InboxSplitViewViewModelOld
) {
  val navHostController = rememberNavController()
  // Remembered without a key, so the route is computed from the feature controller once, on first
  // composition, and later controller changes never move the start destination.
  val startDestination = remember {
    NavEndpointsInbox.inboxMain.getRoute(viewModelProvider().featureController)
  }
  NavHost(
    navController = navHostController,
    startDestination = startDestination,
    modifier = modifier,
    builder = remember<NavGraphBuilder.() -> Unit>(viewModelProvider) {
      {
        // The graph has exactly one destination, registered under the start route.
        composableScreen(startDestination) { entry ->
          InboxListEntry(entry, viewModelProvider)
        }
      }
    }
  )
}

@Composable
internal fun TopLevelViews(
  viewModelProvider: () -> InboxSplitViewViewModelOld
) {
  // collectAsState without an initial value only works on StateFlow, so each value starts from the
  // flow's current state and recomposes on every change. The pane flags stand for the sidebars:
  // showListFlow (a discussion with selected content) for the start one, showDetailFlow (a
  // discussion on the details host, the end sidebar) for the end one.
  val startSidebarIsOpen by viewModelProvider().viewState.showListFlow.collectAsState()
  val endSidebarIsOpen by viewModelProvider().viewState.showDetailFlow.collectAsState()
  val endSidebarNavRequest by viewModelProvider().viewState.videoPlayerArgs.collectAsState()
  val isLandscape = isLandscape()

  val videoplayerViewModel = hiltViewModel<VideoPlayerViewModel>()

  // True only when both sidebars are closed and there are no video player args; for example, an
  // open start sidebar or any non-null args make it false.
  val needSideBar = !endSidebarIsOpen && !startSidebarIsOpen && endSidebarNavRequest == null
  if (needSideBar) {
    // With a constant key the effect runs once while this branch stays composed, and launches
    // again only if needSideBar turns false and then true.
    LaunchedEffect(key1 = true) {
      videoplayerViewModel.releasePlayer()
    }
  }

  // The layout's content is the same the player layout gives every screen: a main player, the
  // discussions container, an overlay player and the start sidebar, all placed against one
  // vertical anchor that sits at the content width in landscape and at the start edge otherwise.
  UULAVideoPlayerLayout(Modifier.fillMaxSize()) { isFullscreen ->
    val (discussionsContainer, startSidebar) = createRefs()
    val anchor = createGuidelineFromStart(if (isLandscape) TabletUtils.tabletContentWidth.dp else 0.dp)
    if (startSidebarIsOpen) {
      UULAVideoPlayer(
        ref = createRef(),
        isFullscreen = isFullscreen,
        args = endSidebarNavRequest,
        commands = CommandsFlowProvider(viewModelProvider),
        onEvent = VideoPlayerEventHandler(viewModelProvider()),
        constrainBlock = VideoPlayerStartConstraints(anchor),
      )
    }
    val discussionsController = rememberNavController()
    launchOnce { viewModelProvider().questionsNavigationController.setNavController(discussionsController) }
    Box(Modifier.zIndex(0.8f).constrainAs(discussionsContainer, DiscussionsContainerAnchorConstraint(anchor))) {
      QuestionsNavHost(discussionsController, DiscussionsContainerFeatureController(viewModelProvider), Modifier.fillMaxSize())
    }
    if (endSidebarIsOpen) {
      UULAVideoPlayer(
        ref = createRef(),
        isFullscreen = isFullscreen,
        args = endSidebarNavRequest,
        commands = CommandsFlowProvider(viewModelProvider),
        onEvent = VideoPlayerEventHandler(viewModelProvider()),
        constrainBlock = VideoPlayerSpacedConstraints(anchor, isLandscape),
      )
    }
    val sidebarController = rememberNavController()
    launchOnce { viewModelProvider().startSideBarNavigationController.setNavController(sidebarController) }
    NavigationTabletInboxStartSidebar(
      sidebarController,
      StartSidebarFeatureController(viewModelProvider),
      Modifier.constrainAs(startSidebar, AnchorConstraints(anchor, isLandscape)).zIndex(0.9f),
    )
  }
}
