/*
 * Shows a tablet inbox as a Compose list-detail split screen inside a fragment. observeState ties
 * the inbox, video and lesson content controllers to the fragment's lifecycle. Content builds the
 * adaptive pane scaffold and moves its navigator between list and detail as the view model's
 * selectedDiscussion flow changes. Back presses from the fragment and from the Compose back
 * handler both go through onBackPressed, which closes the topmost open layer in a fixed order. A
 * feature flag decides whether the detail pane hosts a nested navigation graph or a child fragment
 * container, and onDestroyView removes that child fragment.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.layout.AnimatedPane
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffold
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective
import androidx.compose.material3.adaptive.layout.calculatePaneScaffoldDirective
import androidx.compose.material3.adaptive.navigation.rememberSupportingPaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.window.core.layout.WindowSizeClass

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.UULAWindowSizeClass
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.utils.onDispose
import com.prinelix.android.arch.utils.getWindowAdaptiveInfo
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.compose.FragmentContainer
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow
import com.prinelix.android.ui.screens.inboxSplitView.domain.entity.updateSaveProgress
import com.prinelix.android.ui.screens.inboxSplitView.navigation.NavEndpointsTabletInbox
import com.prinelix.android.ui.screens.inboxSplitView.navigation.NavigationTabletInboxEndSidebar
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsArgs

import dagger.hilt.android.AndroidEntryPoint

@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@AndroidEntryPoint(CommonFragmentCompose::class)
class InboxSplitViewFragment : Hilt_InboxSplitViewFragment() {
    override val TAG: String = "InboxSplitViewFragment"

    /**
     * Created through viewModels(), so it is scoped to this fragment. setupViewModel binds this
     * instance, and every method of the fragment goes through it.
     */
    private val viewModel: InboxSplitViewViewModelOld by viewModels()

    fun showsToolbar(): Boolean = false

    override fun setupViewModel() {
        bindViewModel(viewModel, true)
    }

    /**
     * Each press closes only one layer, checked in this order: lesson content, then the layout,
     * then the questions-in-video sidebar, then an open discussion. Only when none of these
     * applies does it navigate back out of the screen.
     */
    override fun onBackPressed() {
        when {
            viewModel.isLessonContentVisible() -> viewModel.lessonContentController.closeContent()
            viewModel.isLayoutVisible() -> viewModel.navigateBack()
            viewModel.startSideBarNavigationController.hasEndpoint(NavEndpointsTabletInbox.StartSidebar.questionsInVideo) -> {
                viewModel.startSideBarNavigationController.navigateBack()
            }
            // The discussion is also closed when no discussion is selected but the inbox
            // navigation state still holds a final destination.
            viewModel.isInboxDiscussionSelected() ||
                viewModel.inboxController.currentState.state.navState.finalDestination != null -> {
                viewModel.inboxController.closeDiscussion()
            }
            else -> viewModel.navigateBack()
        }
    }

    override fun observeViewModel() {
        viewModel.apply {
            // Runs in its own coroutine so the inbox flow is collected without blocking the attach
            // and observer setup below.
            launch {
                collectControllerFlow(inboxController, this@InboxSplitViewFragment)
            }
            videoContentController.collectWithLifecycle(this@InboxSplitViewFragment)
            lifecycle.addObserver(ObserveLifecycleObserver())
            // The lesson content and the player-shown state are collected in two separate
            // launches, so both streams are observed at the same time.
            CommonViewModel.launchWhen(this@InboxSplitViewFragment, CommonViewModel.defaultLifecycleState) {
                observeLessonContent((lessonContentController.currentState() as LessonContentControllerSharedFlow).contentFlow)
            }
            CommonViewModel.launchWhen(this@InboxSplitViewFragment, CommonViewModel.defaultLifecycleState) {
                observeSaveProgress((lessonContentController.currentState() as LessonContentControllerSharedFlow).isPlayerShown)
            }
        }
    }

    @Composable
    override fun Content() {
        // The layout controller's visibility is the tablet flag, as on the Compose inbox screen.
        val isTablet = (viewModel.layoutController.currentState() as LayoutSharedFlow).isVisibleState.collectAsState().value
        // isTablet is nullable and only an explicit false uses the real window info. For true or
        // null, the scaffold is forced to the medium size class, but the posture still comes from
        // the device's actual folding features.
        val windowAdaptiveInfo = if (isTablet != false) {
            WindowAdaptiveInfo(
                WindowSizeClass(minWidthDp = UULAWindowSizeClass.mediumSize.value.toInt(), minHeightDp = 0),
                currentWindowAdaptiveInfo().windowPosture
            )
        } else {
            getWindowAdaptiveInfo()
        }
        val scaffoldDirective = calculatePaneScaffoldDirective(windowAdaptiveInfo)
        // Copies the calculated directive except for two fields: there is no horizontal gap
        // between panes, and every pane's preferred width is the tablet content width.
        val directive = PaneScaffoldDirective(
            maxHorizontalPartitions = scaffoldDirective.maxHorizontalPartitions,
            horizontalPartitionSpacerSize = 0.dp,
            maxVerticalPartitions = scaffoldDirective.maxVerticalPartitions,
            verticalPartitionSpacerSize = scaffoldDirective.verticalPartitionSpacerSize,
            defaultPanePreferredWidth = TabletUtils.tabletContentWidth.dp,
            excludedBounds = scaffoldDirective.excludedBounds,
        )
        val navigator =
            rememberSupportingPaneScaffoldNavigator<InboxDetailsArgs>(scaffoldDirective = directive)

        // A non-null discussion is wrapped in InboxDetailsArgs and becomes the navigator's current
        // content, which the detail pane reads below. A null discussion navigates back to the list
        // with no content.
        viewModel.viewState.selectedDiscussion.collectAsEffect { discussion ->
            if (discussion != null) {
                navigator.navigateTo(
                    ListDetailPaneScaffoldRole.Detail,
                    InboxDetailsArgs(discussion)
                )
            } else {
                navigator.navigateTo(
                    ListDetailPaneScaffoldRole.List,
                    null
                )
            }
        }

        val isLandscapeMode = isLandscape()
        // Keyed on orientation, so this runs on first composition and again on every rotation.
        LaunchedEffect(isLandscapeMode) {
            // In portrait, if the active detail controller is showing the file-not-found or
            // expired-subscription endpoint, the inbox is marked for refresh. The active
            // controller is picked by the same flag that picks the detail pane below.
            if (!isLandscapeMode) {
                val navigationController =
                    if (viewModel.featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION)) {
                        viewModel.inboxDetailsNavigationController
                    } else {
                        viewModel.emptyStatesNavigationController
                    }
                if (navigationController.hasEndpoint(NavEndpoint.TABLET_INBOX_FILE_NOT_FOUND) ||
                    navigationController.hasEndpoint(NavEndpoint.TABLET_INBOX_EXPIRED_SUBSCRIPTION)
                ) {
                    viewModel.inboxController.setNeedRefresh(true)
                }
            }
            // Saved lesson progress is updated only while no discussion is selected, using the
            // current orientation and lesson visibility.
            if (!viewModel.isInboxDiscussionSelected()) {
                viewModel.flows.updateSaveProgress(
                    isProgressVideoAutoSavedEnabled = viewModel.isLessonContentVisible(),
                    isRealDetailView = isLandscapeMode
                )
            }
        }
        ListDetailPaneScaffold(
            directive = navigator.scaffoldDirective,
            value = navigator.scaffoldValue,
            listPane = {
                AnimatedPane {
                    val baseModifier = Modifier.fillMaxHeight()
                    // In landscape the list pane asks for the fixed tablet content width. In
                    // portrait it fills the full width.
                    val modifier = if (isLandscape()) {
                        baseModifier.preferredWidth(TabletUtils.tabletContentWidth.dp)
                    } else {
                        baseModifier.fillMaxWidth()
                    }
                    Box(
                        modifier = modifier,
                        contentAlignment = Alignment.TopCenter
                    ) {
                        InboxNavHost(Modifier.matchParentSize()) { viewModel }
                    }
                }
            },
            detailPane = {
                AnimatedPane {
                    if (viewModel.featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION)) {
                        val inboxNavController: NavHostController = rememberNavController()
                        // Runs once each time this branch enters composition. The new
                        // NavHostController is handed over before loading is switched on.
                        LaunchedEffect(Unit) {
                            viewModel.inboxDetailsNavigationController.setNavController(inboxNavController)
                            viewModel.setLoadingState(true)
                        }
                        // Loading is switched off when the migrated detail pane leaves
                        // composition.
                        onDispose { viewModel.setLoadingState(false) }
                        NavigationTabletInboxEndSidebar(inboxNavController, { viewModel.featureController })
                    } else {
                        val inboxNavController: NavHostController = rememberNavController()
                        LaunchedEffect(Unit) {
                            viewModel.emptyStatesNavigationController.setNavController(inboxNavController)
                        }
                        // When the navigator has content, showDetail is composed inside the let
                        // block as a side effect and the value becomes true. With no content, the
                        // value is false.
                        val showInboxDiscussionDetail = navigator.currentDestination?.contentKey
                            ?.let {
                                showDetail()
                                true
                            } ?: false
                        // The end sidebar appears only in landscape when no discussion detail is
                        // shown.
                        if (!showInboxDiscussionDetail && isLandscape()) {
                            EndSidebar(inboxNavController) { viewModel }
                        }
                    }
                }
            },
            extraPane = null
        )

        // Sends Compose back events through the same priority logic as the fragment's back press.
        BackHandler { onBackPressed() }
    }

    @Composable
    fun showDetail() {
        // Hosts the welcome fragment in the R.id.container slot that onDestroyView clears.
        FragmentContainer(R.id.container) { InboxSplitViewWelcomeFragment() }
        // Tells the view model that the details were closed once this detail content leaves
        // composition.
        onDispose { viewModel.onCloseDetails() }
    }

    override fun onDestroyView() {
        // Removes the child fragment in the container before the view is torn down, so it does not
        // outlive the Compose host that held its container.
        childFragmentManager.findFragmentById(R.id.container)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        viewModel.questionsNavigationController.hide()
        super.onDestroyView()
    }
}
