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
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterArgs
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter

class PracticeCenterFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<PracticeCenterViewState, PracticeCenterArgs>(savedStateHandle) {

    val searchQuery = MutableStateFlow("")
    val selectedTopic: MutableStateFlow<Topic?> = MutableStateFlow(null)
    val selectedSubTopic: MutableStateFlow<SubTopic?> = MutableStateFlow(null)
    /**
     * Starts at All. The type is nullable, so a selection can also be cleared to null.
     */
    val selectedFilter  = MutableStateFlow<PractiseCenterQuestionFilter?>(PractiseCenterQuestionFilter.All)
    /**
     * Starts with only All, so the selected filter's initial value is one of the offered options.
     */
    val filterOptions = MutableStateFlow(persistentListOf(PractiseCenterQuestionFilter.All))
    val topics = MutableStateFlow(persistentListOf<Topic>())
    val questions: MutableStateFlow<ImmutableList<Question>> = MutableStateFlow(persistentListOf())

    /**
     * Computed once from PracticeCenterArgs via simpleNameOf and returned unchanged by getArgsKey.
     */
    private val argsKey: String = PracticeCenterArgs::class.simpleNameOf()

    /**
     * Built once from the flows above. questions is exposed as searchedQuestions and filterOptions
     * as filters.
     */
    private val viewState = PracticeCenterViewState(
        searchQuery = searchQuery,
        selectedTopic = selectedTopic,
        selectedSubTopic = selectedSubTopic,
        selectedFilter = selectedFilter,
        searchedQuestions = questions,
        filters = filterOptions
    )

    override fun getArgsKey(): String = argsKey

    /**
     * Returns the same instance on every call.
     */
    override fun getViewState() = viewState
}
