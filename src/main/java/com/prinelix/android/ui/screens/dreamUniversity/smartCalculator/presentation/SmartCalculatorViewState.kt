/*
 * Groups the read-only streams that the smart calculator screen renders from, plus a one-shot
 * keyboard-hide event and a getter of the entered scores, read again on each call. The fields are StateFlow, so consumers can
 * read current values but cannot emit. The mutable flows behind them are created in
 * SmartCalculatorFlows.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CollegeCalculatorButtonState
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.CalculatorExamToolbar
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.CalculatorExamInput
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.CalculatorExamSelector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * Being a data class, equality and copy act on the flow instances, not on the values they
 * currently hold.
 */
data class SmartCalculatorViewState(
    val examSelectors: StateFlow<ImmutableList<CalculatorExamSelector>>,
    val examInputs: StateFlow<ImmutableList<CalculatorExamInput>>,
    val calculateButtonState: StateFlow<CollegeCalculatorButtonState>,
    val isScreenLoaded: StateFlow<Boolean>,
    val isTextFieldsEnabled: StateFlow<Boolean>,
    val toolbarButton: StateFlow<CalculatorExamToolbar>,
    val hideKeyboard: SingleEventFlow<Unit>,
    val examUserValuesMap: () -> Map<String, Double>,
) : CommonViewState()
