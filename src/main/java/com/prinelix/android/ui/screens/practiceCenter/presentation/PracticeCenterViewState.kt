/*
 * Read-only view of the practice center screen's flows: the lesson name, the carousel state, the
 * level to select, the selected filter, the filtered question blocks and the offered filters.
 * PracticeCenterFlows hands in its own flow instances, so every change reaches the UI.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterCarouselState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionsBlock
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

class PracticeCenterViewState(
    val searchQuery: StateFlow<String>,
    val selectedTopic: StateFlow<PracticeCenterCarouselState?>,
    val selectedSubTopic: StateFlow<PracticeCenterLevel?>,
    val selectedFilter: StateFlow<PractiseCenterQuestionFilter>,
    val searchedQuestions: StateFlow<ImmutableList<PracticeCenterQuestionsBlock>>,
    val filters: StateFlow<ImmutableList<PractiseCenterQuestionFilter>>,
) : CommonViewState()
