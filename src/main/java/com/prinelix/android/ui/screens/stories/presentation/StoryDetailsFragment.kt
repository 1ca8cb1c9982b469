/*
 * Shows the story details screen as a full-height bottom sheet dialog that renders a Compose
 * screen from the view model's state and sends UI events back to it. The view model is bound once
 * the view is ready, and its dismiss flow closes the sheet. Sheet state changes also drive the
 * view model: expanding resumes it, and hiding counts as a swipe-down and dismisses. On dismiss
 * the story timer stops, screen-closed work is launched, and any pending exit type is reported for
 * digest lists and then cleared.
 */
package com.prinelix.android.ui.screens.stories.presentation

import android.content.DialogInterface
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.amplitude.ampli.SemesterDigestExit
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelix.android.arch.utils.ext.getMainActivity
import com.prinelix.android.arch.utils.ext.getStatusBarHeight
import com.prinelix.android.arch.utils.ext.observeFlow
import com.prinelix.android.arch.utils.ext.setMargins
import com.prinelix.android.models.story.StoryListType
import com.prinelix.android.ui.controllers.analytics.domain.dto.StoryExitType
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsUIEvent
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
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
            valueProvider = { vm.viewState },
            onEvent = vm::onUIEvent
        )
    }

    override fun isRoundedCorners() = false

    override fun onDialogShow(window: Window) {
        super.onDialogShow(window)

        behavior?.apply {
            // With skipCollapsed set, a sheet dragged down from expanded goes straight to hidden,
            // which the state handler below treats as a swipe-down.
            skipCollapsed = true
        }

        getMainActivity()?.setupSnackbars(window)
    }

    override fun onDialogStateChanged(newState: Int) {
        super.onDialogStateChanged(newState)
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> vm.onResume()
            // The swipe-down event is sent before dismissing so the view model can record the
            // exit; dismissAllowingStateLoss avoids an exception if the fragment state was already
            // saved.
            BottomSheetBehavior.STATE_HIDDEN -> {
                vm.onUIEvent(StoryDetailsUIEvent.SwipedDown)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewReady() {
        viewModel.observeLifecycle(viewLifecycleOwner)

        bindViewModel(viewModel, false)

        observeFlow(vm.viewState.dismissFlow) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val vm = vm
        vm.storyTimer.stop()
        // Launched in the view model's scope rather than the fragment's, so it can still run while
        // the fragment is torn down.
        vm.viewModelScope.launch { vm.onScreenClosed() }

        // Report how a digest story list was left, then reset the pending exit type
        val flows = vm.viewFlows as StoryDetailsViewModelFlows
        val analyticsController = vm.analyticsController
        val exitType = flows.exitType
        if (exitType != null) {
            val storyList = flows.currentStoryListFlow.value
            if (storyList != null) {
                when (storyList.type) {
                    StoryListType.DIGEST -> {
                        // This when is exhaustive over StoryExitType, so any new exit type needs a
                        // mapping here before the code compiles.
                        val type = when (exitType) {
                            StoryExitType.CROSS_BUTTON -> SemesterDigestExit.ExitType.CROSS_BUTTON
                            StoryExitType.SWIPE_DOWN -> SemesterDigestExit.ExitType.SWIPE_DOWN
                            StoryExitType.END_OF_STORIES -> SemesterDigestExit.ExitType.END_OF_STORIES
                        }
                        val story = flows.currentStoryFlow.value
                        // An empty id is sent when no current story is set.
                        analyticsController.trackSemesterDigestExit(type, story?.id ?: "")
                    }
                    else -> Unit
                }
            } else {
                LogUtil.d(flows, "currentStoryListFlow.value is null", "StoryDetailsViewModel")
            }
            // Cleared whenever it was set, even if the list was null, so a later dismissal does
            // not report the same exit again.
            flows.exitType = null
        }

        getMainActivity()?.removeSnackbars()
    }
}
