/*
 * Holds the course search screen's observable state and hands it to the UI as a
 * CourseSearchViewState. The Compose states and shared flows declared here are the same objects
 * the view state exposes, so writing to them updates the screen. The initial input text is read
 * lazily from the screen arguments.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.search.SearchQueryType
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.courseSearch.domain.models.CourseSearchArgs
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchState
import kotlinx.coroutines.flow.MutableSharedFlow
import com.prinelix.android.arch.utils.savedState

class CourseSearchFlows(
    savedStateHandle: SavedStateHandle
) : CommonViewModelFlows<CourseSearchViewState, CourseSearchArgs>(savedStateHandle) {
    /**
     * Starts in Initialization; the UI reads this state to choose what to render.
     */
    val searchState =
        mutableStateOf<SearchState>(SearchState.Initialization)
    val searchInputState = mutableStateOf("")
    /**
     * These flows have no replay or buffer, so a value emitted while nothing collects is dropped.
     */
    val showKeyboardFlow = MutableSharedFlow<Boolean>()
    val updateSearchTextFlow = MutableSharedFlow<String>()
    override val argsKey: String = simpleNameOf(CourseSearchArgs::class)

    /**
     * Kotlin initializes properties in declaration order, so this must stay below the fields it
     * references, or it would capture nulls.
     */
    override val viewState: CourseSearchViewState = CourseSearchViewState(
        searchState = searchState,
        showKeyboard = showKeyboardFlow,
        searchPlaceholder = searchInputState,
        updateSearchText = updateSearchTextFlow,
        searchInputText = ::getInitialSearchText
    )

    var searchInputText: String by savedStateHandle.savedState(defaultValue = "")
    var searchType: SearchQueryType? by savedStateHandle.savedState<SearchQueryType?>(defaultValue = null)

    /**
     * The text the student last typed, kept in the saved state; empty at first.
     */
    fun getInitialSearchText() = searchInputText
}
