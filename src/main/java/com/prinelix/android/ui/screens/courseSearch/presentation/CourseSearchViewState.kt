/*
 * Bundles the states and flows the course search screen observes. It also provides a factory that
 * builds an instance around a single search state.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * searchInputText is a function so callers read the current value on demand rather than a copy
 * captured at construction.
 */
data class CourseSearchViewState(
    val searchState: MutableState<SearchState>,
    val showKeyboard: Flow<Boolean>,
    val searchPlaceholder: MutableState<String>,
    val updateSearchText: Flow<String>,
    val searchInputText: () -> String
) : CommonViewState() {
    companion object {
        /**
         * The cast throws ClassCastException unless the passed state is actually a MutableState.
         * Every other field gets fixed sample values, so only searchState follows the caller.
         */
        fun create(state: State<SearchState>) = CourseSearchViewState(
            searchState = state as MutableState<SearchState>,
            showKeyboard = MutableStateFlow(false),
            searchPlaceholder = mutableStateOf("Search placeholder"),
            updateSearchText = MutableStateFlow("Search text"),
            searchInputText = { "Search text" }
        )
    }
}
