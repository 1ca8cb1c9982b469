package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation.DialogActionFunction
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CollegeCalculatorButtonState
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only snapshot of screen state: each value is typed as StateFlow, so consumers can collect
 * it but not write it. CollegeCalculatorFlows hands over its own MutableStateFlow objects, so its
 * updates show here directly. events delivers one-off CollegeCalculatorEvents, and
 * onQuestionAction carries the dialog action handler.
 */
class CollegeCalculatorViewState(
    val headerData: StateFlow<DreamCollegeHeaderData>,
    val items: StateFlow<ImmutableList<CollegeDetailsSection>>,
    val buttonState: StateFlow<CollegeCalculatorButtonState>,
    val loading: StateFlow<Boolean>,
    val events: SingleEventFlow<CollegeCalculatorEvents>,
    val onQuestionAction: DialogActionFunction
) : CommonViewState()
