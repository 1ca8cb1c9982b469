/*
 * Fragment that hosts the Compose waiting screen and routes all of its input to the view model as
 * events.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto.ExamSimulatorWaitingArgs
import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto.ExamSimulatorWaitingEvent
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
internal class ExamSimulatorWaitingFragment:
    Hilt_ExamSimulatorWaitingFragment() {
    companion object {
        private const val TAG: String = "ExamSimulatorWaitingFragment"
    }
    override val TAG: String get() = Companion.TAG

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    private val viewModel: ExamSimulatorWaitingViewModel by viewModels()

    @Composable
    override fun Content() {
        ExamSimulatorWaitingScreen(
            onEvent = viewModel::onEvent,
            viewState = viewModel.viewState as ExamSimulatorWaitingViewState
        )
    }
    override fun bindViewModel() { bindViewModel(viewModel, true) }

    override fun onBackPressed() {
        // The system back button sends the same event as the close button, so the view model
        // handles both in one place.
        viewModel.onEvent(ExamSimulatorWaitingEvent.CloseClicked)
    }
}
