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
    // The upload exam step is both the current step and already in passedScreenSteps. The two
    // identical buttons are visible and enabled, and both send NextClicked.
    val printedExamScreenState = PrintedExamScreenState(
        stepsState = PrintedExamScreenState.StepsState(
            currentScreenStep = PrintedExamScreenStep.UPLOAD_EXAM,
            passedScreenSteps = setOf(PrintedExamScreenStep.UPLOAD_EXAM)
        ),
        printedExamUrl = "test.pdf",
        timeToSimExam = 10,
        screenButtons = persistentListOf(
            PrintedExamScreenState.Button(
                isVisible = true,
                title = Text.Res(R.string.whoops),
                enabled = true,
                step = "test",
                uiEvent = PrintedExamSimulatorUIEvent.NextClicked
            ),
            PrintedExamScreenState.Button(
                isVisible = true,
                title = Text.Res(R.string.whoops),
                enabled = true,
                step = "test",
                uiEvent = PrintedExamSimulatorUIEvent.NextClicked
            )
        )
    )

    // The empty lambda drops every event, so tapping in interactive preview changes no state.
    PrintedExamSimulatorScreenContent(
        printedExamScreenState = printedExamScreenState, onEvent = {}
    )
}
