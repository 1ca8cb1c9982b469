/*
 * Shows an inbox panel next to a video player, with every view model scoped to the host activity
 * so all of them share state with its other fragments. setupViews subscribes to player,
 * navigation, controls and term streams. Each update either collapses the panel, schedules a
 * delayed collapse, or calls requestInboxPanel, which pushes a sized view state into
 * inboxViewModel. The posted hideControlsRunnable is the shared timer. Each path that opens or
 * collapses the panel directly cancels it first, and onStop cancels it before collapsing.
 */
package com.prinelix.android.screens.fragments.indoxDetails.presentation

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.activityViewModels
import api.Destination
import api.observeInFragment
import app.comments2.CommentsViewModel
import app.content2.ContentViewModel
import app.content2.ContentViewState
import app.courseterm.TermState
import app.courseterm.TermViewModel
import app.inbox.InboxViewModel
import app.lesson.LessonViewModel
import app.lesson.actions.LessonContentPresenter
import app.ui.dialog.AccountVerificationHost
import app.ui.events.VideoPlayerPresenter
import app.ui2.UiUtils
import base.BaseActivity
import com.prinelix.android.arch.utils.ext.dpToPx
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import quiz2.PlayerLayout

/**
 * This fragment is to display the inbox details UI
 */
open class InboxDetailsFragment : AccountVerificationHost<ContentViewModel>() {

    val playerViewModel by activityViewModels<LessonContentPresenter>()
    private val fullscreenViewModel by activityViewModels<VideoPlayerPresenter>()
    val navigationViewModel by activityViewModels<LessonViewModel>()
    val inboxViewModel by activityViewModels<CommentsViewModel>()
    private val listViewModel by activityViewModels<InboxViewModel>()
    private val detailViewModel by activityViewModels<TermViewModel>()
    private val contentViewModel by activityViewModels<ContentViewModel>()
    private var screenTagValue: String = "InboxDetailsFragment"

    override fun getLayoutRes() = R.layout.fragment_inbox_details

    fun shouldShowToolbar() = false

    /**
     * Passed as statusBarHeight when the panel is requested. Subclasses may override the default
     * of zero.
     */
    open fun getHeaderHeight() = 0

    /**
     * A single instance, so removeCallbacks cancels exactly the collapse that postDelayed
     * scheduled.
     */
    private val hideControlsRunnable = Runnable {
        inboxViewModel.collapse()
    }

    override fun setupViews() {
        bind(contentViewModel)
        observeInFragment(this, playerViewModel.state.commentsCount) {
            updateBottomSheet(it)
        }
        // A page selection returns navigation to the INBOX destination and closes the panel.
        observeInFragment(this, navigationViewModel.state.selectedPage) {
            viewModel.navigationController.popBackStackTo(Destination.INBOX.destId, exclusive = false)
            inboxViewModel.collapse()
        }
        // In full-screen, any pending collapse is cancelled and the panel closes at once. In any
        // other layout, the collapse runs 400 ms later unless something cancels it first.
        observeInFragment(this, fullscreenViewModel.state.isControlsVisible) { layout ->
            if (layout == PlayerLayout.FULL_SCREEN) {
                view?.removeCallbacks(hideControlsRunnable)
                inboxViewModel.collapse()
            } else {
                view?.postDelayed(hideControlsRunnable, 400)
            }
        }
        observeInFragment(this, inboxViewModel.state.pendingCounts) {
            listViewModel.scheduleChecks()
        }
        (detailViewModel.state as TermState).run {
            observeInFragment(this@InboxDetailsFragment, resetEvent) {
                playerViewModel.hideOverlays()
                inboxViewModel.collapse()
                viewModel.openInbox()
            }
            observeInFragment(this@InboxDetailsFragment, courseEvent) {
                detailViewModel.reload()
            }
        }
    }

    /**
     * A null or zero count does nothing. On a phone, landscape collapses and portrait requests the
     * panel. On a tablet, the panel is requested only when the player is not full-screen. For
     * example, a count of 3 on a portrait phone cancels the timer and calls requestInboxPanel.
     */
    fun updateBottomSheet(commentsCount: Int?) {
        if ((commentsCount ?: 0) > 0) {
            if (!UULAApp.isTablet()) {
                if (UiUtils.isLandscape(requireActivity())) {
                    view?.removeCallbacks(hideControlsRunnable)
                    inboxViewModel.collapse()
                } else {
                    view?.removeCallbacks(hideControlsRunnable)
                    requestInboxPanel()
                }
            } else if (playerViewModel.state.playerLayout != PlayerLayout.FULL_SCREEN) {
                view?.removeCallbacks(hideControlsRunnable)
                requestInboxPanel()
            }
        }
    }

    fun requestInboxPanel() {
        val viewModel = this.viewModel.state as ContentViewState
        // The panel is requested only once a subscription state exists and no question is
        // selected.
        if (viewModel.subscriptionState.value != null && viewModel.questionId.value == null) {
            val hostActivity = activity as BaseActivity<*>?
            // Falls back to a quarter of the screen when the player view is not available
            val playerHeight = hostActivity?.findViewById<View>(R.id.vVideoPlayerContent)?.measuredHeight
                ?: ((if (hostActivity == null) 0 else UiUtils.getNaturalSize(hostActivity)) * .25).toInt()
            // bottomTabsHeight is the player height plus 5 dp. With a 600 px player and a density
            // of 2, that gives 610. With no player view and a natural size of 1920, the fallback
            // gives 480 + 10 = 490.
            inboxViewModel.updateViewState(
                parentVideoId = viewModel.videoId.value,
                parentMaterialId = viewModel.materialId.value,
                parentQuestionId = viewModel.questionId.value,
                inboxTitle = viewModel.title,
                commentId = viewModel.comment?.parentComment?.id,
                pageIndex = viewModel.pageIndex,
                itemOffset = 0,
                statusBarHeight = getHeaderHeight(),
                bottomTabsHeight = playerHeight + 5.dpToPx(hostActivity),
                isAdded = false
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val viewModel = this.viewModel
        val state = viewModel.state as ContentViewState
        val landscape = UiUtils.isLandscape(requireActivity())
        // Both branches leave inboxRequested equal to not landscape: portrait sets it true and
        // landscape sets it false.
        if (!state.inboxRequested && !landscape) {
            state.inboxRequested = true
        } else {
            state.inboxRequested = !landscape
        }
    }

    override fun onResume() {
        super.onResume()
        playerViewModel.showOverlaysIfHidden()
    }

    override fun onStart() {
        super.onStart()
        // The current comment count is applied again on start, so the panel matches the player
        // each time the fragment becomes visible.
        updateBottomSheet(playerViewModel.state.commentsCount.value)
    }

    override fun onStop() {
        // The timer is cancelled before collapsing so no delayed collapse fires after the fragment
        // has stopped.
        view?.removeCallbacks(hideControlsRunnable)
        inboxViewModel.collapse()
        super.onStop()
    }

    open fun restoreOrientation() {
        // A phone is locked to sensor portrait and leaves full-screen. A tablet pops the back
        // stack instead.
        if (!UULAApp.isTablet()) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            playerViewModel.setFullScreen(false)
        } else {
            viewModel.navigationController.popBackStack()
        }
    }

    /**
     * Returns "InboxDetailsFragment", since nothing shown here reassigns screenTagValue.
     */
    fun getScreenTag(): String {
        return screenTagValue
    }

}
