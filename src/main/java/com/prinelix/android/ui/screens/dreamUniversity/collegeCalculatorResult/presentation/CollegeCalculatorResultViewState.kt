/*
 * View state of the college calculator result screen: the header, the exam rows, the loading flag,
 * the opportunities count, one-off events, the forecast button flag and the entered exam values.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.dreamUniversity.CalculatorExamWeight
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.DreamCollegeResultHeaderData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class CollegeCalculatorResultViewState(
    val headerData: StateFlow<DreamCollegeResultHeaderData>,
    val resultItems: StateFlow<ImmutableList<ImmutableList<CalculatorExamWeight>>>,
    val loadingState: StateFlow<Boolean>,
    val opportunitiesCount: StateFlow<Int>,
    val events: Flow<Any>,
    val isButtonEnabled: StateFlow<Boolean>,
    val getExamUserValues: () -> Map<String, Double>,
) : CommonViewState()
