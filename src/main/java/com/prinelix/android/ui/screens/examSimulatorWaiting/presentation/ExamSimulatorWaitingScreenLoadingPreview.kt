/*
 * Design-time preview of the waiting screen, with the notify button in its loading state.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow

@Preview(showBackground = true)
@Composable
private fun ExamSimulatorWaitingScreenLoadingPreview() {
    // The first flag is true, so the notify button shows loading.
    ExamSimulatorWaitingScreen({}, ExamSimulatorWaitingViewState(MutableStateFlow(true), false))
}
