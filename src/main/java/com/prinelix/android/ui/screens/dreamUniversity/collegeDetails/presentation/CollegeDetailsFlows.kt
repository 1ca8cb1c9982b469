/*
 * Holds the mutable state streams behind the college details screen and bundles them into one view
 * state object. Each flow starts at an empty, null or false default. The same flow instances are
 * handed to CollegeDetailsViewState, so a value written here reaches the view state without
 * rebuilding it. The class also supplies the base class with an argsKey that simpleNameOf derives
 * from the args class.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.CollegeStatisticsState
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class CollegeDetailsFlows(
    savedStateHandle: SavedStateHandle,
) : CommonViewModelFlows<CollegeDetailsViewState, CollegeDetailsArgs>(savedStateHandle) {

    val headerFlow = MutableStateFlow(DreamCollegeHeaderData())
    val queryFlow = MutableStateFlow("")
    val selectedFlow = MutableStateFlow<String?>(null)
    val isLoadingFlow = MutableStateFlow(false)
    val isSavedFlow = MutableStateFlow(false)
    val statisticsFlow = MutableStateFlow<CollegeStatisticsState>(CollegeStatisticsState.Empty)
    val listFlow = MutableStateFlow<ImmutableList<String>>(persistentListOf())

    /**
     * The flows are passed by position, so this order must follow the CollegeDetailsViewState
     * constructor rather than the field order above, where listFlow comes last.
     */
    override val viewState: CollegeDetailsViewState = CollegeDetailsViewState(
        headerFlow,
        queryFlow,
        selectedFlow,
        listFlow,
        isLoadingFlow,
        isSavedFlow,
        statisticsFlow,
    )

    var college: College? = null
    override val argsKey: String = simpleNameOf(CollegeDetailsArgs::class)
}
