/*
 * Keeps the smart calculator screen's state in separate mutable flows and gives them to the screen
 * as one view state. Each MutableStateFlow is passed to SmartCalculatorViewState as a read-only
 * StateFlow. The code holding this object can write to them, while the screen collects the same
 * instances. The SavedStateHandle goes to the base class, together with the arguments key this
 * class overrides.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CollegeCalculatorButtonState
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.SmartCalculatorArgs
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.CalculatorExamToolbar
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.CalculatorExamInput
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.CalculatorExamSelector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class SmartCalculatorFlows(
    savedStateHandle: SavedStateHandle,
) : CommonViewModelFlows<SmartCalculatorViewState, SmartCalculatorArgs>(savedStateHandle) {

    val examSelectors = MutableStateFlow<ImmutableList<CalculatorExamSelector>>(persistentListOf())
    val examInputs = MutableStateFlow<ImmutableList<CalculatorExamInput>>(persistentListOf())
    /**
     * Both button flags start as false.
     */
    val calculateButtonState = MutableStateFlow(CollegeCalculatorButtonState(false, false))
    /**
     * Starts as false and is only changed by code outside this class.
     */
    val isScreenLoaded = MutableStateFlow(false)
    /**
     * Text fields start enabled.
     */
    val isTextFieldsEnabled = MutableStateFlow(true)
    /**
     * One-shot event with no payload, shared with the view state.
     */
    val hideKeyboard = SingleEventFlow<Unit>()
    val toolbarButton = MutableStateFlow(CalculatorExamToolbar.Back)

    /**
     * Uses the simple class name of SmartCalculatorArgs as the key.
     */
    override val argsKey: String = simpleNameOf(SmartCalculatorArgs::class)

    /**
     * Built once when the object is constructed, from the same flow objects as above, so later
     * emissions reach the screen without rebuilding this state.
     */
    override val viewState = SmartCalculatorViewState(
        examSelectors = examSelectors,
        examInputs = examInputs,
        calculateButtonState = calculateButtonState,
        isScreenLoaded = isScreenLoaded,
        isTextFieldsEnabled = isTextFieldsEnabled,
        toolbarButton = toolbarButton,
        hideKeyboard = hideKeyboard,
        examUserValuesMap = { examUserValuesMap },
    )

    /**
     * A plain map, not a flow, so changes to it are not pushed through viewState.
     */
    val examUserValuesMap = mutableMapOf<String, Double>()
    /**
     * Can be reassigned but is not exposed through viewState.
     */
    var items = listOf<CalculatorExamSelector>()
}
