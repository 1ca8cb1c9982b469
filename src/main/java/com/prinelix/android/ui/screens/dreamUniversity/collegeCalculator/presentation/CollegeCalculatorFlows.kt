package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.dreamUniversity.CalculatorExamWeight
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CollegeCalculatorButtonState
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class CollegeCalculatorFlows(
    savedStateHandle: SavedStateHandle
) : CommonViewModelFlows<CollegeCalculatorViewState, CollegeCalculatorArgs>(
    savedStateHandle,
) {
    /**
     * The simple name of CollegeCalculatorArgs is the key, so anything that stores these args in
     * the saved state must use that same name.
     */
    override val argsKey: String = simpleNameOf(CollegeCalculatorArgs::class)

    /**
     * State
     */
    val headerData = MutableStateFlow(
        DreamCollegeHeaderData()
    )

    /**
     * Starts as an empty persistent list, so the screen has no exam inputs before data arrives.
     */
    val examWeights = MutableStateFlow<ImmutableList<CalculatorExamWeight>>(persistentListOf())

    val buttonState =
        MutableStateFlow(
            CollegeCalculatorButtonState(false, false)
        )

    /**
     * Loading
     */
    val loading = MutableStateFlow(value = true)

    val events = SingleEventFlow<Unit>()

    /**
     * Passes the same MutableStateFlow instances as read-only StateFlows, so writes to the fields
     * above reach observers; those fields must be declared before this line, because property
     * initializers run in order and a later one would still be null here.
     */
    override val viewState = CollegeCalculatorViewState(
        headerData = headerData,
        items = examWeights,
        buttonState = buttonState,
        loading = loading,
        events = events,
        getExamUserValues = { collegeCache },
    )

    /**
     * The scores the user entered, keyed by exam id; the view model fills it and the inputs read
     * their values from it.
     */
    val collegeCache = mutableMapOf<String, Double>()
}
