/*
 * Routes one callback type to three behaviours chosen by kind: building lazy list items from the
 * current SearchState, submitting the stored text as a search, and storing edited text before
 * reporting it. The same state holder is read as a SearchState when building the list and as a
 * TextFieldValue otherwise. Each instance therefore needs a state whose value matches its kind, or
 * the cast throws ClassCastException.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.prinelix.android.ui.screens.courseSearch.domain.models.CourseSearchUIEvent
import com.prinelix.android.ui.screens.courseSearch.domain.models.RateState
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchState

// Shared callback of the course search screen: kind 0 fills the LazyColumn, kind 1 is the
// keyboard search action, any other kind handles text input changes.
internal class CourseSearchLambda(
    val kind: Int,
    val state: MutableState<Any?>,
    val onEvent: (Any?) -> Unit,
) : (Any?) -> Unit {
    /**
     * p1 must be a LazyListScope for kind 0 and a TextFieldValue for the last branch. Kind 1
     * ignores it.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                when (val value = state.value as SearchState) {
                    // Initialization emits no items, so the list stays empty.
                    SearchState.Initialization -> Unit
                    is SearchState.Instructions -> {
                        for (instruction in value.instructions) {
                            scope.item(key = "instruction ${instruction.id}") {
                                SearchInstructionView(instruction)
                            }
                        }
                    }
                    is SearchState.History -> {
                        for (item in value.items) {
                            scope.item(key = "search " + item.query) {
                                SearchHistoryItemView(item, onEvent)
                            }
                        }
                    }
                    is SearchState.Loading -> {
                        // Exactly ten placeholder rows show while loading, keyed "Skeleton 0"
                        // through "Skeleton 9".
                        for (i in 0 until 10) {
                            scope.item(key = "Skeleton $i") {
                                SearchResultSkeleton()
                            }
                        }
                    }
                    is SearchState.EmptyResult -> {
                        scope.item(key = "empty result layout") {
                            EmptyResultLayout()
                        }
                    }
                    is SearchState.SearchResult -> {
                        // The query is part of the hint's key, so a new query gives the hint item
                        // a new key.
                        scope.item(key = "search query hint " + value.query) {
                            SearchQueryHint(value)
                        }
                        // Keys join position and course id. For example, index 2 with course id 7
                        // gives "search result 2_7", so the same course at two positions gets
                        // distinct keys.
                        value.items.forEachIndexed { index, item ->
                            scope.item(key = "search result ${index}_${item.course.id}") {
                                SearchResultItemView(item, onEvent)
                            }
                        }
                        if (value.isPaginationLoading) {
                            scope.item(key = "pagination_loading_indicator") {
                                PaginationLoadingIndicator()
                            }
                        }
                        // The rating prompt comes after the results and any pagination indicator.
                        // A null rateState adds nothing.
                        when (value.rateState) {
                            null -> Unit
                            RateState.Ask -> scope.item(key = "rate_search_ask") {
                                RateSearchAsk(onEvent)
                            }
                            RateState.Positive -> scope.item(key = "rate_search_positive") {
                                RateSearchPositive()
                            }
                            RateState.Negative -> scope.item(key = "rate_search_negative") {
                                RateSearchNegative()
                            }
                        }
                    }
                }
            }
            1 -> {
                // The text comes from state rather than from p1, so the search uses whatever the
                // last input change stored.
                onEvent(CourseSearchUIEvent.SearchClicked((state.value as TextFieldValue).text))
            }
            else -> {
                val value = p1 as TextFieldValue
                // State takes the whole TextFieldValue, including cursor and selection, before the
                // event is sent. The event carries only the plain text.
                state.value = value
                onEvent(CourseSearchUIEvent.SearchInputChangedByUser(value.text))
            }
        }
    }
}
