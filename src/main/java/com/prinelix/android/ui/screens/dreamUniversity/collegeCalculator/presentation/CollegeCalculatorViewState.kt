package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.dreamUniversity.CalculatorExamWeight
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CollegeCalculatorButtonState
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only snapshot of screen state: each value is typed as StateFlow, so consumers can collect
 * it but not write it. CollegeCalculatorFlows hands over its own MutableStateFlow objects, so its
 * updates show here directly. events delivers one-off requests to hide the keyboard, and
 * getExamUserValues reads the scores entered so far.
 */
class CollegeCalculatorViewState(
    val headerData: StateFlow<DreamCollegeHeaderData>,
    val items: StateFlow<ImmutableList<CalculatorExamWeight>>,
    val buttonState: StateFlow<CollegeCalculatorButtonState>,
    val loading: StateFlow<Boolean>,
    val events: Flow<Unit>,
    val getExamUserValues: () -> Map<String, Double>,
) : CommonViewState()
