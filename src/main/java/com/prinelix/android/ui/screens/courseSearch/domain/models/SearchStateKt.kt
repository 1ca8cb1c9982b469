/*
 * Narrows any SearchState to SearchResult, returning null for every other state.
 */
package com.prinelix.android.ui.screens.courseSearch.domain.models

fun SearchState.asSearchResult(): SearchState.SearchResult? {
    return this as? SearchState.SearchResult
}
