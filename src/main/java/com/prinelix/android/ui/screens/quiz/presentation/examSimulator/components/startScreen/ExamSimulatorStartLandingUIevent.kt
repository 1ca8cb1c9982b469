/*
 * Defines the closed set of user actions the start landing reports. Each action is a stateless
 * singleton object, so handlers can match them in an exhaustive when with no else branch.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen

sealed interface ExamSimulatorStartLandingUIevent {
    object OnStartClicked : ExamSimulatorStartLandingUIevent
    object OnReviewClicked : ExamSimulatorStartLandingUIevent
    object OnBackClicked : ExamSimulatorStartLandingUIevent
    object OnStartNewAttemptClicked : ExamSimulatorStartLandingUIevent
    object OnContinueClicked : ExamSimulatorStartLandingUIevent
    object OnPrintedExamClicked : ExamSimulatorStartLandingUIevent
    object OnOnlineExamClicked : ExamSimulatorStartLandingUIevent
    object OnTypeChooserDismiss : ExamSimulatorStartLandingUIevent
}
