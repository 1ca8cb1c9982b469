/*
 * Defines every action the course search screen can report as one sealed type, so a when over it
 * must cover all cases. Input changes come in two kinds, typed by the user or set by an action.
 * LastVisibleScrollItem pairs a possibly null index with the result state that the index refers
 * to.
 */
package com.prinelix.android.ui.screens.courseSearch.domain.models

import com.prinelix.android.models.search.SearchHistoryItem

sealed interface CourseSearchUIEvent {

    data class SearchInputChangedByUser(val text: String) : CourseSearchUIEvent

    data object InputFocusedByUser : CourseSearchUIEvent

    data object BackPressed : CourseSearchUIEvent

    data class LastVisibleScrollItem(
        val index: Int?,
        val resultState: SearchState.SearchResult
    ) : CourseSearchUIEvent

    data class SearchClicked(val text: String) : CourseSearchUIEvent

    data class SearchHistoryClicked(val item: SearchHistoryItem) : CourseSearchUIEvent

    data class SearchResultClicked(val item: SearchResultItem) : CourseSearchUIEvent

    data class RateSearch(val isLike: Boolean) : CourseSearchUIEvent

    data class SearchInputChangedByAction(val text: String = "") : CourseSearchUIEvent
}
