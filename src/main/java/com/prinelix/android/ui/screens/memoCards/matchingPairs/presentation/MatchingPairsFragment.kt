/*
 * Hosts the matching-pairs screen as a fragment: it draws the Compose screen, sends its UI events
 * through MatchingPairsUIEventHandler and turns back presses into the view model's exit flow.
 * Tutorial tooltips survive a pause by parking the visible step in the shared viewModelFlows and
 * restoring it on resume. For a step to come back, onPause must run before onResume. Deeplinks
 * raised while the screen closes are handed on to the activity-scoped main view model.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.utils.ext.observeWhen
import com.prinelix.android.ui.activity.main.domain.entity.HandleDeeplinkEntity
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
internal class MatchingPairsFragment : Hilt_MatchingPairsFragment() {

    override val TAG: String = "MatchingPairsFragment"
    private val viewModel: MatchingPairsViewModel by viewModels()
    /**
     * Scoped to the activity, so pending deeplinks outlive this screen.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    /**
     * Each time the screen's event fires, the pending deeplink is handled through the activity's
     * flows rather than this fragment's.
     */
    override fun observeViewModel() {
        observeWhen(viewModel.viewModelFlows.eventFlow) {
            HandleDeeplinkEntity.handlePendingEvent(mainViewModel.viewModelFlows)
        }
    }

    @Composable
    override fun Content() {
        BackHandler { onBackPressed() }
        MatchingPairsScreen(
            viewState = { viewModel.viewState },
            onUIEvent = MatchingPairsUIEventHandler(viewModel)::onUIEvent
        )
    }

    /**
     * Back always asks for the alert while the board is in play; only the finish paths in the
     * handler exit without it. Once the screen is closing, back is not handled again.
     */
    override fun onBackPressed() {
        if (!viewModel.viewModelFlows.isClosing) viewModel.exit(withAlert = true)
    }

    override fun onPause() {
        super.onPause()
        val viewModelFlows = viewModel.viewModelFlows
        val tutorialState = viewModelFlows.tutorialStateFlow
        // Hide the visible tooltip and remember its step until the screen is resumed
        val step = tutorialState.value?.tooltip?.currentStep
        if (step != null) {
            viewModelFlows.pausedTooltipStep = step
            tutorialState.update { it?.copy(tooltip = null) }
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModelFlows = viewModel.viewModelFlows
        val pausedStep = viewModelFlows.pausedTooltipStep ?: return
        // Steps are 1-based, the tooltip list is 0-based: a paused step of 2 restores tooltips[1].
        viewModelFlows.tutorialStateFlow.update {
            it?.copy(tooltip = viewModelFlows.tooltips.getOrNull(pausedStep - 1))
        }
        // Cleared so that a later resume without a new pause does not show the tooltip again.
        viewModelFlows.pausedTooltipStep = null
    }
}
