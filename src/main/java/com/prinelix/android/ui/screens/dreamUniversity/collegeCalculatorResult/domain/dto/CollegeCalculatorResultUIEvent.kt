/*
 * Lists the events the college calculator result screen can receive. There are five data objects
 * for actions without a payload and one data class that carries the changed exam score.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto

import com.prinelix.android.models.dreamUniversity.ExamScore

sealed interface CollegeCalculatorResultUIEvent {
    data object CloseClicked : CollegeCalculatorResultUIEvent
    data object NavigateBack : CollegeCalculatorResultUIEvent
    data object ShowAnotherOptions : CollegeCalculatorResultUIEvent
    data object ClickOutsideZone : CollegeCalculatorResultUIEvent
    data object AptitudeBannerClicked : CollegeCalculatorResultUIEvent
    data class ExamInputChanged(val examScore: ExamScore) : CollegeCalculatorResultUIEvent
}
