/*
 * Shows the report-problem form as a rounded bottom-sheet dialog whose Compose content renders the
 * view model's state and sends UI events back to it. The view model is created on initialize and
 * bound when the view is ready. The main activity's snackbars are set up when the dialog shows,
 * and its overlay is hidden on dismiss.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.getMainActivity
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.dto.ReportProblemUIEvent
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose

@AndroidEntryPoint(CommonBottomSheetDialogCompose::class)
class ReportProblemDialog :
    Hilt_ReportProblemDialog<ReportProblemViewModel>() {

    override val TAG: String = "ReportProblemDialog"

    private val viewModel by viewModels<ReportProblemViewModel>()

    override fun onInitialize() {
        // Touches the lazy delegate so the view model gets created
        viewModel
    }

    @Composable
    override fun Content() {
        ReportProblemScreen(boundViewModel.viewState, boundViewModel::handleEvent)
    }

    override fun onDialogShow(dialog: Window) {
        super.onDialogShow(dialog)
        // With the collapsed state skipped, dragging the sheet down hides it instead of stopping
        // halfway.
        bottomSheetBehavior?.skipCollapsed = true
        getMainActivity()?.setupSnackbars(dialog)
    }

    override fun onViewReady() {
        bindViewModel(viewModel, true)
    }

    override fun onCancel(dialog: DialogInterface) {
        // The view model hears about the cancel before the base class handles it.
        boundViewModel.handleEvent(ReportProblemUIEvent.onCancel)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetRounded)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getMainActivity()?.removeSnackbars()
    }
}
