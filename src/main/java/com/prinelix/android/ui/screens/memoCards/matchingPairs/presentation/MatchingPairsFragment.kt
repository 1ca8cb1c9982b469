/*
 * Hosts the matching-pairs screen as a fragment: it draws the Compose screen, sends its UI events
 * through MatchingPairsUIEventHandler and turns back presses into the view model's exit flow.
 * Tutorial tooltips survive a pause by parking the visible step in the shared viewModelFlows and
 * restoring it on resume. For a step to come back, onPause must run before onResume. An exit
 * request either closes the screen at once when the board is cleared or first raises a
 * confirmation dialog.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MatchingPairsEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
internal class MatchingPairsFragment : Hilt_MatchingPairsFragment() {
    
    override val TAG: String = "MatchingPairsFragment"
    private val viewModel: MatchingPairsViewModel by viewModels()
    
    override fun releaseSounds() {
        viewModel.audioController.release(this)
    }
    
    override fun isToolbarVisible(): Boolean = false
    
    @Composable
    override fun Content() {
        val viewModel = viewModel<MatchingPairsViewModel>()
        // Back navigation from the screen goes through onBackPressed, so it also asks for an exit
        // with an alert.
        MatchingPairsScreen(
            onNavigate = { onBackPressed() },
            onUIEvent = MatchingPairsUIEventHandler(viewModel)::onUIEvent
        )
    }
    
    override fun onBackPressed() {
        // This path always asks for the alert; only the finish event in the handler exits without
        // it.
        viewModel<MatchingPairsViewModel>().exit(withAlert = true)
    }
    
    override fun onPause() {
        super.onPause()
        val viewModelFlows = viewModel<MatchingPairsViewModel>().viewModelFlows
        val tutorialState = viewModelFlows.tutorialState
        // Hide the visible tooltip and remember its step until the screen is resumed
        val step = tutorialState.value?.tooltip?.step
        if (step != null) {
            viewModelFlows.pausedTooltipStep = step
            tutorialState.update { it?.copy(tooltip = null) }
        }
    }
    
    override fun onResume() {
        super.onResume()
        val viewModelFlows = viewModel<MatchingPairsViewModel>().viewModelFlows
        val pausedStep = viewModelFlows.pausedTooltipStep
        if (pausedStep != null) {
            // Steps are 1-based, the tooltip list is 0-based
            viewModelFlows.tutorialState.update {
                // Example: a paused step of 2 restores tooltips[1].
                it?.copy(tooltip = viewModelFlows.tooltips.value[pausedStep - 1])
            }
            // Cleared so that a later resume without a new pause does not show the tooltip again.
            viewModelFlows.pausedTooltipStep = null
        }
    }
    
    override fun initViewModel() {
        setupViewModel(viewModel, true)
    }
    
    override val isExiting: Boolean
        get() {
            val viewModelFlows = viewModel<MatchingPairsViewModel>().viewModelFlows
            return viewModelFlows.isTutorialActive
        }
    
    override fun onExitRequested() {
        val viewModelFlows = viewModel<MatchingPairsViewModel>().viewModelFlows
        // A cleared board closes the screen directly; otherwise leaving waits for the user to
        // confirm in the dialog.
        if (MatchingPairsEntity.isBoardCleared(viewModelFlows)) {
            viewModelFlows.isTutorialActive = true
            viewModelFlows.closeScreenEvent.emitEvent()
        } else {
            viewModelFlows.isExitConfirmationShown = true
            viewModelFlows.showDialog(Dialog.CONFIRM_EXIT_MATCHING_PAIRS)
        }
    }
}
