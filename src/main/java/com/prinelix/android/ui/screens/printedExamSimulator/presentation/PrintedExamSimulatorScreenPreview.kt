/*
 * Renders the printed exam simulator content in the Compose preview from a fixed state with no
 * view model behind it. The onEvent handler ignores every event, so nothing on the previewed
 * screen reacts.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.Text
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenState
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenStep
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent
import kotlinx.collections.immutable.persistentListOf

@Composable
@Preview
fun PrintedExamSimulatorScreenPreview() {
    // The upload exam step is both the active step and already in watchedSteps. The two
    // identical buttons are visible and enabled, and both send NextClicked.
    val printedExamScreenState = PrintedExamScreenState(
        instructionStepsState = PrintedExamScreenState.StepsState(
            activeStep = PrintedExamScreenStep.UPLOAD_EXAM,
            watchedSteps = setOf(PrintedExamScreenStep.UPLOAD_EXAM)
        ),
        downloadFileName = "test.pdf",
        timeLimitMins = 10,
        buttons = persistentListOf(
            PrintedExamScreenState.Button(
                enabled = true,
                text = Text.Res(R.string.whoops),
                visible = true,
                id = "test",
                event = PrintedExamSimulatorUIEvent.NextClicked
            ),
            PrintedExamScreenState.Button(
                enabled = true,
                text = Text.Res(R.string.whoops),
                visible = true,
                id = "test",
                event = PrintedExamSimulatorUIEvent.NextClicked
            )
        )
    )

    // The empty lambda drops every event, so tapping in interactive preview changes no state.
    PrintedExamSimulatorScreenContent(
        printedExamScreenState = printedExamScreenState, onEvent = {}
    )
}
