/*
 * Sealed set of smart calculator user events, so a when over them can be exhaustive.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto

import com.prinelix.android.models.dreamUniversity.ExamScore

sealed interface SmartCalculatorUIEvent {

    data object NavigateBack : SmartCalculatorUIEvent

    data object CloseScenario : SmartCalculatorUIEvent

    /**
     * Carries the changed input as an ExamScore value.
     */
    data class ExamInputChanged(
        val examScore: ExamScore,
    ) : SmartCalculatorUIEvent

    data object KeyboardGoClicked : SmartCalculatorUIEvent

    data object ClickOutsideZone : SmartCalculatorUIEvent

    /**
     * Carries the whole selector model as it was when clicked, including its selected flag.
     */
    data class SelectorClicked(
        val selector: CalculatorExamSelector,
    ) : SmartCalculatorUIEvent

    data object CalculateClicked : SmartCalculatorUIEvent
}
