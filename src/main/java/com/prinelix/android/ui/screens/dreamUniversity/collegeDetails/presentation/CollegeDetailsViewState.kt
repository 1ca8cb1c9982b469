/*
 * View state of the college details screen: the header, search query, selected college, college
 * list, loading and saved flags, and the statistics block.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.CollegeStatisticsState
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

class CollegeDetailsViewState(
    val headerFlow: StateFlow<DreamCollegeHeaderData>,
    val queryFlow: StateFlow<String>,
    val selectedFlow: StateFlow<College?>,
    val listFlow: StateFlow<ImmutableList<College>>,
    val isLoadingFlow: StateFlow<Boolean>,
    val isSavedFlow: StateFlow<Boolean>,
    val statisticsFlow: StateFlow<CollegeStatisticsState>,
) : CommonViewState()
