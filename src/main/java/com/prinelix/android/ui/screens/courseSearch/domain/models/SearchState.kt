/*
 * Models every screen state of course search as one sealed hierarchy, so a `when` over a
 * `SearchState` must cover every subtype. History and Instructions carry item collections,
 * SearchResult carries a page of items plus the paging cursor and flags, and EmptyResult keeps the
 * query and type that produced nothing.
 */
package com.prinelix.android.ui.screens.courseSearch.domain.models

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.search.SearchHistoryItem
import com.prinelix.android.models.search.SearchQueryType

/**
 * Loading and EmptyResult are plain classes, so two instances are equal only when they are the
 * same object; a new instance always counts as a change.
 */
@Immutable
sealed interface SearchState {
    /**
     * Scenario 1: search page initialization
     */
    @Immutable
    data object Initialization : SearchState

    /**
     * Scenario 2: search history
     */
    @Immutable
    data class History(val items: Collection<SearchHistoryItem>) : SearchState

    /**
     * Scenario 3: search instructions
     */
    @Immutable
    data class Instructions(val items: Collection<SearchInstruction>) : SearchState

    /**
     * Scenario 4: search query processing in progress
     */
    @Immutable
    class Loading : SearchState

    /**
     * Scenario 5: search query processing completed, search result is empty
     */
    @Immutable
    class EmptyResult(
        val query: String?,
        val queryHint: String?,
        val searchQueryType: SearchQueryType,
    ) : SearchState

    /**
     * Scenario 5: search result
     */
    @Immutable
    data class SearchResult(
        val query: String,
        val queryHint: String,
        val loadingNext: Boolean,
        val hasNextPage: Boolean,
        val nextPageCursor: String?,
        val items: Collection<SearchResultItem>,
        val courseEnglishName: String,
        val searchQueryType: SearchQueryType,
        val rateState: RateState?,
    ) : SearchState {
        /**
         * This companion is empty but lets extension functions and factories be declared as
         * `SearchResult.xxx`.
         */
        companion object
    }
}
