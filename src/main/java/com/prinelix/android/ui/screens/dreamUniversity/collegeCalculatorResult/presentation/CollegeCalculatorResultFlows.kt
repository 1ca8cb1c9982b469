/*
 * Holds the result screen's observable state as mutable flows and bundles them into the view state
 * the UI reads. It also keeps the exam values and the total score in the SavedStateHandle so they
 * survive process recreation. The header starts with empty names and an UNKNOWN passing state, and
 * isLoading starts true, until other code writes real data into these flows.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.savedState
import com.prinelix.android.models.dreamUniversity.CalculatorExamWeight
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.DreamCollegeResultHeaderData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class CollegeCalculatorResultFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<CollegeCalculatorResultViewState, CollegeCalculatorResultArgs>(savedStateHandle) {

    val headerData = MutableStateFlow(
        DreamCollegeResultHeaderData(
            universityName = "",
            collegeName = "",
            totalScore = "",
            lastYearPassingScore = 0.0,
            passingState = DreamCollegeResultHeaderData.PassingState.UNKNOWN,
        )
    )
    val resultItems = MutableStateFlow<ImmutableList<ImmutableList<CalculatorExamWeight>>>(persistentListOf())

    val isLoading = MutableStateFlow(true)
    val dismissEvent = SingleEventFlow<Unit>()
    val opportunitiesCount = MutableStateFlow(0)
    val isButtonEnabled = MutableStateFlow(true)

    /**
     * getExamUserValues is a lambda, so each call reads the map held by the property at that
     * moment rather than a copy taken when the view state was built.
     */
    override val viewState = CollegeCalculatorResultViewState(
        headerData = headerData,
        resultItems = resultItems,
        loadingState = isLoading,
        opportunitiesCount = opportunitiesCount,
        events = dismissEvent,
        isButtonEnabled = isButtonEnabled,
        getExamUserValues = { examUserValuesMap },
    )

    /**
     * Reads and writes go through the SavedStateHandle under a fixed key; until something has
     * been stored, the one default map is returned, so edits to it are kept.
     */
    var examUserValuesMap: MutableMap<String, Double> by savedStateHandle.savedState(
        key = "examUserValuesMap",
        defaultValue = mutableMapOf(),
    )

    internal var currentTotalScore: Double by savedStateHandle.savedState(
        key = "current_total_score",
        defaultValue = 0.0,
    )

    override val argsKey: String = simpleNameOf(CollegeCalculatorResultArgs::class)
}
