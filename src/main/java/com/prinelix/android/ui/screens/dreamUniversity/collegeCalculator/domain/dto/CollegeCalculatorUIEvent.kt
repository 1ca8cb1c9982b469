/*
 * Lists the actions the college calculator screen reports. Only ExamInputChanged carries data, an
 * ExamScore. The other events are singleton objects, so each is compared as one shared instance.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto

import com.prinelix.android.models.dreamUniversity.ExamScore

sealed interface CollegeCalculatorUIEvent {
    data object NavigateBack : CollegeCalculatorUIEvent
    data object CloseClicked : CollegeCalculatorUIEvent
    data object CalculateClicked : CollegeCalculatorUIEvent
    data object KeyboardGoClicked : CollegeCalculatorUIEvent
    data object ClickOutsideZone : CollegeCalculatorUIEvent
    data class ExamInputChanged(val examScore: ExamScore) : CollegeCalculatorUIEvent
}
