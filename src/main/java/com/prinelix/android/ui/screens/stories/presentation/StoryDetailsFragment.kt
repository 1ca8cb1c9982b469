/*
 * Shows the story details screen as a full-height bottom sheet dialog that renders a Compose
 * screen from the view model's state and sends UI events back to it. The view model is bound once
 * the view is ready, and its dismiss flow closes the sheet. Sheet state changes also drive the
 * view model: expanding resumes it, and hiding counts as a swipe-down and dismisses. On dismiss
 * the story timer stops, and any pending exit type is reported for
 * digest lists and then cleared.
 */
package com.prinelix.android.ui.screens.stories.presentation

import android.content.DialogInterface
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.amplitude.ampli.SemesterDigestExit
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelix.android.arch.utils.ext.getMainActivity
import com.prinelix.android.arch.utils.ext.getStatusBarHeight
import com.prinelix.android.arch.utils.ext.observeFlow
import com.prinelix.android.arch.utils.ext.setMargins
import com.prinelix.android.models.story.StoryListKind
import com.prinelix.android.ui.controllers.analytics.domain.dto.StoryExitType
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsUIEvent
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.stories.models.StoryTimerState
import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose

@AndroidEntryPoint(CommonBottomSheetDialogCompose::class)
internal class StoryDetailsFragment: Hilt_StoryDetailsFragment<StoryDetailsViewModel>() {

    override val TAG = StoryDetailsFragment::class.java.simpleName + "Compose"

    private val viewModel: StoryDetailsViewModel by viewModels()

    /**
     * Sets only a top margin equal to the status bar height, so the sheet content starts below the
     * status bar.
     */
    override fun applyBottomInsetPadding(view: View, windowInsets: WindowInsetsCompat) {
        view.setMargins(top = windowInsets.getStatusBarHeight())
    }

    @Composable
    override fun Content() {
        StoryDetailsScreen(
            viewState = { viewModel.viewState },
            onUIEvent = viewModel::onUiEvent
        )
    }

    override fun isRoundedCorners() = false

    override fun onDialogShow(window: Window) {
        super.onDialogShow(window)

        bottomSheetBehavior?.apply {
            // With skipCollapsed set, a sheet dragged down from expanded goes straight to hidden,
            // which the state handler below treats as a swipe-down.
            skipCollapsed = true
        }

        getMainActivity()?.setupSnackbars(window)
    }

    override fun onDialogStateChanged(newState: Int) {
        super.onDialogStateChanged(newState)
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> viewModel.onResume()
            // The swipe-down event is sent before dismissing so the view model can record the
            // exit; dismissAllowingStateLoss avoids an exception if the fragment state was already
            // saved.
            BottomSheetBehavior.STATE_HIDDEN -> {
                viewModel.onUiEvent(StoryDetailsUIEvent.SwipedDown)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewReady() {
        viewModel.observeLifecycle(viewLifecycleOwner)

        bindViewModel(viewModel, false)

        observeFlow(viewModel.flows.events) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val vm = viewModel
        vm.setTimerState(StoryTimerState.FORBIDDEN)

        // Report how a digest story list was left, then reset the pending exit type
        val flows = vm.flows
        val analyticsController = vm.analyticsController
        val exitType = flows.exitType
        if (exitType != null) {
            val storyList = flows.selectedStory.value
            if (storyList != null) {
                when (storyList.kind) {
                    StoryListKind.DIGEST -> {
                        // This when is exhaustive over StoryExitType, so any new exit type needs a
                        // mapping here before the code compiles.
                        val type = when (exitType) {
                            StoryExitType.CROSS_BUTTON -> SemesterDigestExit.ExitType.CROSS_BUTTON
                            StoryExitType.SWIPE_DOWN -> SemesterDigestExit.ExitType.SWIPE_DOWN
                            StoryExitType.END_OF_STORIES -> SemesterDigestExit.ExitType.END_OF_STORIES
                        }
                        val story = flows.pendingStory.value
                        // An empty id is sent when no current story is set.
                        analyticsController.trackDigestExit(type, story?.id ?: "")
                    }
                    else -> Unit
                }
            } else {
                LogUtil.debug(flows, "selectedStory.value is null", "StoryDetailsViewModel")
            }
            // Cleared whenever it was set, even if the list was null, so a later dismissal does
            // not report the same exit again.
            flows.exitType = null
        }

        getMainActivity()?.removeSnackbars()
    }
}
