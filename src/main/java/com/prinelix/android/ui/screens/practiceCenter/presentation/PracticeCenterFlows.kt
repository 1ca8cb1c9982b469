/*
 * Holds the mutable state of the practice center screen as individual StateFlows and wraps them in
 * one PracticeCenterViewState. Writers update the public flows directly. The view state holds
 * those same flow instances, so readers see every change without the view state being rebuilt. The
 * arguments are stored in the SavedStateHandle under a key taken from the name of the arguments
 * class.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation

import androidx.lifecycle.SavedStateHandle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterArgs
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterCarouselState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionsBlock
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter

class PracticeCenterFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<PracticeCenterViewState, PracticeCenterArgs>(savedStateHandle) {

    val searchQuery = MutableStateFlow("")
    val selectedTopic: MutableStateFlow<PracticeCenterCarouselState?> = MutableStateFlow(null)
    val selectedSubTopic: MutableStateFlow<PracticeCenterLevel?> = MutableStateFlow(null)
    /**
     * Starts at All.
     */
    val selectedFilter = MutableStateFlow(PractiseCenterQuestionFilter.All)
    /**
     * Starts with only All, so the selected filter's initial value is one of the offered options.
     */
    val filterOptions: MutableStateFlow<ImmutableList<PractiseCenterQuestionFilter>> =
        MutableStateFlow(persistentListOf(PractiseCenterQuestionFilter.All))
    val topics: MutableStateFlow<ImmutableList<PracticeCenterQuestionsBlock>> = MutableStateFlow(persistentListOf())
    val questions: MutableStateFlow<ImmutableList<PracticeCenterQuestionsBlock>> = MutableStateFlow(persistentListOf())

    /**
     * Computed once from PracticeCenterArgs via simpleNameOf.
     */
    override val argsKey: String = simpleNameOf(PracticeCenterArgs::class)

    /**
     * Built once from the flows above. questions is exposed as searchedQuestions and filterOptions
     * as filters.
     */
    override val viewState = PracticeCenterViewState(
        searchQuery = searchQuery,
        selectedTopic = selectedTopic,
        selectedSubTopic = selectedSubTopic,
        selectedFilter = selectedFilter,
        searchedQuestions = questions,
        filters = filterOptions
    )

}
