/*
 * The events the report-problem UI sends: a text edit carrying the full TextFieldValue, plus
 * cancel, close and submit. Being sealed, they can be handled with an exhaustive when.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.dto

import androidx.compose.ui.text.input.TextFieldValue

sealed interface ReportProblemUIEvent {
    data class onProblemTextChanged(val value: TextFieldValue) : ReportProblemUIEvent

    data object onCancel : ReportProblemUIEvent
    data object onClose : ReportProblemUIEvent

    data object onSubmit : ReportProblemUIEvent
}
