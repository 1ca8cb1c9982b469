/*
 * Composable entry points for the inbox split view. EndSidebar forwards to showEndSidebarEmpty,
 * and InboxNavHost builds a single-destination nav host for the inbox list. TopLevelViews reads
 * sidebar and video-player state from the view model, closes the video player when nothing is
 * open, and hosts a LateMotionLayout. That layout shares remembered holders with
 * TopLevelViewsLayoutContent: the current and mirror constraint sets, a conflated update channel,
 * a completion signal and a composition-source ref.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.LateMotionLayout
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.prinelix.android.arch.utils.ext.composableScreen
import com.prinelix.android.arch.utils.isInspectionMode
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerContract
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.VideoPlayerViewModel
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.instantSpec
import com.prinelix.android.ui.screens.inbox.navigation.NavEndpointsInbox
import com.prinelix.android.ui.screens.inboxSplitView.navigation.showEndSidebarEmpty
import kotlinx.coroutines.channels.Channel

@Composable
internal fun EndSidebar(
  rootNavigationController: NavHostController,
  viewModelProvider: () -> InboxSplitViewViewModelOld
) {
  // The provider is wrapped in a lambda remembered against the provider, so showEndSidebarEmpty
  // gets the same lambda instance across recompositions until the provider itself changes.
  showEndSidebarEmpty(
    rootNavigationController,
    remember(viewModelProvider) { { viewModelProvider() } }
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
  // flow's current state and recomposes on every change.
  val startSidebarIsOpen by viewModelProvider().viewState.isStartSidebarOpen.collectAsState()
  val endSidebarIsOpen by viewModelProvider().viewState.isEndSidebarOpen.collectAsState()
  val endSidebarNavRequest by viewModelProvider().viewState.videoPlayerArgs.collectAsState()
  val isLandscape = isLandscape()

  val videoplayerViewModel = hiltViewModel<VideoPlayerViewModel>() as VideoPlayerContract.ViewModel

  // True only when both sidebars are closed and there are no video player args; for example, an
  // open start sidebar or any non-null args make it false.
  val needSideBar = !endSidebarIsOpen && !startSidebarIsOpen && endSidebarNavRequest == null
  if (needSideBar) {
    // With a constant key the effect runs once while this branch stays composed, and launches
    // again only if needSideBar turns false and then true.
    LaunchedEffect(key1 = true) {
      videoplayerViewModel.navigate(VideoPlayerContract.VideoPlayerAction.Close)
    }
  }

  // In inspection mode a remembered stub replaces the Hilt view model.
  val videoplayerViewModel2 =
    if (isInspectionMode()) {
      remember { VideoPlayerContract.ViewModel.getStub() }
    } else {
      hiltViewModel<VideoPlayerViewModel>()
    }

  val videoIsShown by videoplayerViewModel2.viewState.isShown.collectAsState()
  val animationSpec = instantSpec<Float>()
  // Both sets start null, and TopLevelViewsConstraintSetUpdate uses that to tell the first update
  // from later ones.
  val constraintSetState = remember { mutableStateOf<RawConstraintSet?>(null) }
  val mirrorState = remember { mutableStateOf<RawConstraintSet?>(null) }
  // Remembered so the same scope instance, with its flag set once, is reused on every
  // recomposition.
  val createRefs = remember { ConstraintLayoutScope().also {
    it.e = true
  } }
  val onMotionCompleted = remember { mutableStateOf(Unit) }
  // The ref starts as CompositionSource.Unknown until other code assigns it.
  val compositionSource = remember { Ref<CompositionSource>().also {
    it.value = CompositionSource.Unknown
  } }
  // CONFLATED keeps only the latest unreceived set, so quick successive updates collapse into the
  // newest one.
  val updateToConstraintSetChannel = remember { Channel<RawConstraintSet>(Channel.CONFLATED) }
  LateMotionLayout(
    constraintSetState,
    mirrorState,
    animationSpec,
    updateToConstraintSetChannel,
    onMotionCompleted,
    compositionSource,
    Modifier.fillMaxSize()
  ) {
    // The content gets the same remembered holders the motion layout reads, so updates it makes
    // reach the layout.
    TopLevelViewsLayoutContent(
      onMotionCompleted = onMotionCompleted,
      compositionSource = compositionSource,
      createRefs = createRefs,
      updateToConstraintSetChannel = updateToConstraintSetChannel,
      constraintSetState = constraintSetState,
      mirrorState = mirrorState,
      videoIsShown = videoIsShown,
      isLandscape = isLandscape,
      viewModelProvider = viewModelProvider,
      startSidebarIsOpen = startSidebarIsOpen,
      endSidebarNavRequest = endSidebarNavRequest,
      endSidebarIsOpen = endSidebarIsOpen,
    )
  }
}
