/*
 * Supplies sample start-landing states to Compose preview tooling, so the screen can be drawn in
 * several modes without a live exam. The values getter builds five ExamSimulatorStartLandingState
 * objects. Each one combines a list of Button entries, each carrying the
 * ExamSimulatorStartLandingUIevent it reports, with a PillsState holding question count, duration
 * and an in-progress flag, plus the top and bottom info texts. Preview tooling reads the sequence
 * and draws one preview per element, in list order.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.arch.domain.dto.Text
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingState.Button
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingState.PillsState
import kotlinx.collections.immutable.persistentListOf

class ExamSimulatorStartLandingPreviewProvider : PreviewParameterProvider<ExamSimulatorStartLandingState> {
    /**
     * Declared with a getter rather than an initializer, so every read rebuilds the whole list and
     * creates new Button and PillsState instances. Because those two classes are not data classes,
     * states from separate reads do not compare equal. The processing sample shows how an inert
     * button is modelled: enabled is false, yet an event must still be given, here OnStartClicked.
     * That sample also has 12 questions, a null durationMinutes and attemptInProgress set to true.
     */
    override val values: Sequence<ExamSimulatorStartLandingState>
        get() {
            // The list is built eagerly and then wrapped with asSequence, so the resulting
            // sequence can be iterated more than once. In both two-button samples the first button
            // is primary and the second is not, matching list order. Test tags name the button's
            // role rather than the sample: exam_simulator_start_new_button appears in both the
            // review and continue samples, and exam_simulator_start_button appears in both
            // single-start samples, which otherwise differ only in description and button text.
            return listOf(
                // Review results mode
                ExamSimulatorStartLandingState(
                    description = "My turbo exam",
                    buttons = persistentListOf(
                        Button(
                            primary = true,
                            text = Text.Str("Start new attempt"),
                            enabled = true,
                            testTag = "exam_simulator_start_new_button",
                            event = ExamSimulatorStartLandingUIevent.OnStartNewAttemptClicked,
                        ),
                        Button(
                            primary = false,
                            text = Text.Str("Review results"),
                            enabled = true,
                            testTag = "exam_simulator_review_button",
                            event = ExamSimulatorStartLandingUIevent.OnReviewClicked,
                        ),
                    ),
                    pillsState = PillsState(
                        questionCount = 10,
                        durationMinutes = 25,
                        attemptInProgress = false,
                    ),
                    bottomInfoText = Text.Str("Print, solve, upload - we'll grade it and show you how to improve"),
                    topInfoText = Text.Str("Know your score before exam"),
                ),

                // Online exam mode
                ExamSimulatorStartLandingState(
                    description = "Basic Math Online Exam",
                    buttons = persistentListOf(
                        Button(
                            primary = true,
                            text = Text.Str("Start online exam"),
                            enabled = true,
                            testTag = "exam_simulator_start_button",
                            event = ExamSimulatorStartLandingUIevent.OnStartClicked,
                        )
                    ),
                    pillsState = PillsState(
                        questionCount = 15,
                        durationMinutes = 30,
                        attemptInProgress = false,
                    ),
                    bottomInfoText = Text.Str("Print, solve, upload - we'll grade it and show you how to improve"),
                    topInfoText = Text.Str("Know your score before exam"),
                ),

                ExamSimulatorStartLandingState(
                    description = "Basic Math Exam",
                    buttons = persistentListOf(
                        Button(
                            primary = true,
                            text = Text.Str("Start exam"),
                            enabled = true,
                            testTag = "exam_simulator_start_button",
                            event = ExamSimulatorStartLandingUIevent.OnStartClicked,
                        )
                    ),
                    pillsState = PillsState(
                        questionCount = 15,
                        durationMinutes = 30,
                        attemptInProgress = false,
                    ),
                    bottomInfoText = Text.Str("Print, solve, upload - we'll grade it and show you how to improve"),
                    topInfoText = Text.Str("Know your score before exam"),
                ),

                // Continue + Start new mode
                ExamSimulatorStartLandingState(
                    description = "Advanced Physics Exam",
                    buttons = persistentListOf(
                        Button(
                            primary = true,
                            text = Text.Str("Continue exam"),
                            enabled = true,
                            testTag = "exam_simulator_continue_button",
                            event = ExamSimulatorStartLandingUIevent.OnContinueClicked,
                        ),
                        Button(
                            primary = false,
                            text = Text.Str("Start new attempt"),
                            enabled = true,
                            testTag = "exam_simulator_start_new_button",
                            event = ExamSimulatorStartLandingUIevent.OnStartNewAttemptClicked,
                        ),
                    ),
                    pillsState = PillsState(
                        questionCount = 20,
                        durationMinutes = 45,
                        attemptInProgress = true,
                    ),
                    bottomInfoText = Text.Str("Print, solve, upload - we'll grade it and show you how to improve"),
                    topInfoText = Text.Str("Know your score before exam"),
                ),

                // Processing results state
                ExamSimulatorStartLandingState(
                    description = "Chemistry Exam",
                    buttons = persistentListOf(
                        Button(
                            primary = true,
                            text = Text.Str("Processing exam results..."),
                            enabled = false,
                            testTag = "exam_simulator_processing",
                            event = ExamSimulatorStartLandingUIevent.OnStartClicked,
                        )
                    ),
                    pillsState = PillsState(
                        questionCount = 12,
                        durationMinutes = null,
                        attemptInProgress = true,
                    ),
                    bottomInfoText = Text.Str("Print, solve, upload - we'll grade it and show you how to improve"),
                    topInfoText = Text.Str("Know your score before exam"),
                ),
            ).asSequence()
        }
}
