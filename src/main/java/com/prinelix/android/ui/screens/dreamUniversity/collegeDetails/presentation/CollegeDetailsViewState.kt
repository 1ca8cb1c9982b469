/*
 * View state of the college details screen: the header, the college's description, the HTML page
 * of its application requirements, its specialisation names, loading and saved flags, and the
 * statistics block.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.CollegeStatisticsState
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

class CollegeDetailsViewState(
    val headerFlow: StateFlow<DreamCollegeHeaderData>,
    val queryFlow: StateFlow<String>,
    val selectedFlow: StateFlow<String?>,
    val listFlow: StateFlow<ImmutableList<String>>,
    val isLoadingFlow: StateFlow<Boolean>,
    val isSavedFlow: StateFlow<Boolean>,
    val statisticsFlow: StateFlow<CollegeStatisticsState>,
) : CommonViewState()
