package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData

/**
 * Implements (LazyListScope) -> Unit, so an instance can be passed wherever lazy list content is
 * expected; invoking it always emits the same three keyed items in order: header, college data,
 * bottom spacer.
 */
class CollegeDataLazyContent(
    private val headerState: MutableState<DreamCollegeHeaderData>,
    private val showDetails: Boolean,
    private val onItemSelected: (String) -> Unit,
    private val selectedState: MutableState<List<String>>,
    private val onRetry: () -> Unit,
    private val expandedState: MutableState<MutableMap<String, Boolean>>,
    private val loadingState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope
    ): Unit = scope.run {
        item(key = "header") {
            // The qualified this makes the call use this class as receiver instead of the item
            // lambda's LazyItemScope.
            this@CollegeDataLazyContent.collegeDataHeader(
                headerState = headerState
            )
        }

        // Its items parameter receives expandedState, the map of expanded flags, not a list of
        // sections.
        item(key = "college_data") {
            this@CollegeDataLazyContent.collegeDataContent(
                showDetails = showDetails,
                onItemSelected = onItemSelected,
                selectedState = selectedState,
                onRetry = onRetry,
                items = expandedState,
                loadingState = loadingState
            )
        }

        // Fixed string keys keep each item's identity stable across recompositions; the spacer
        // reuses the shared lambda.
        item(
            key = "bottom_spacer",
            content = verticalSpacerLambda
        )
    }
}
