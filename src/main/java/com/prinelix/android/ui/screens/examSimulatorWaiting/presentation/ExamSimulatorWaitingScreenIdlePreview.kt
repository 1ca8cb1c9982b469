/*
 * Design-time preview of the waiting screen, with the notify button not loading.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow

@Preview(showBackground = true)
@Composable
private fun ExamSimulatorWaitingScreenIdlePreview() {
    // Both flags are false, so the button is idle and notifications are off.
    ExamSimulatorWaitingScreen({}, ExamSimulatorWaitingViewState(MutableStateFlow(false), false))
}
