/*
 * Builds the calculator result list as a callable that adds items to a LazyListScope in a fixed
 * order: header, score inputs, a spacer, an optional opportunities button, the psg banner and a
 * bottom spacer. It holds Compose MutableState objects rather than plain values, so each item
 * reads the latest state. The single onScoreChanged callback and the editable flag are passed to
 * every interactive section.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.prinelix.android.ui.common.widjets.compose.bottomSpacerHeight
import com.prinelix.android.ui.common.widjets.compose.inputSpacerHeight
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.DreamCollegeResultHeaderData
import kotlinx.collections.immutable.ImmutableList

class CollegeCalculatorResultLazyContent(
    private val headerState: MutableState<DreamCollegeResultHeaderData>,
    private val scoreInputs: MutableState<ImmutableList<ImmutableList<Any>>>,
    private val opportunitiesCount: MutableState<Int>,
    private val opportunitiesExpanded: MutableState<Boolean>,
    private val opportunitiesVisible: MutableState<Boolean>,
    private val onCalculate: () -> Unit,
    private val onScoreChanged: (Any) -> Unit,
    private val editable: Boolean,
) : (LazyListScope) -> Unit {
    /**
     * Each item has a stable key, so the lazy list can keep per-item state when the optional
     * button appears or disappears between passes.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item(key = "header") {
                calculatorHeader(
                    collegeNameFlow = headerState,
                )
            }
            item(key = "inputs") {
                calculatorInputs(
                    scoreInputs = scoreInputs,
                    onCalculate = onCalculate,
                    onScoreChanged = onScoreChanged,
                    isEditable = editable,
                )
            }
            item(key = "input_spacer") {
                verticalSpacer(definition = inputSpacerHeight)
            }
            // The opportunities button is only shown when there is at least one opportunity.
            if (opportunitiesCount.value > 0) {
                // The count is read while the list is being built, not inside the item, so the
                // button is added or dropped only when this invoke runs again.
                item(key = "opportunities_button") {
                    opportunitiesButton(
                        isEditable = editable,
                        onScoreChanged = onScoreChanged,
                        isExpanded = opportunitiesExpanded,
                        isVisible = opportunitiesVisible,
                        count = opportunitiesCount,
                    )
                }
            }
            item(key = "psg_banner") {
                psgBanner(
                    onScoreChanged = onScoreChanged,
                    isEditable = editable,
                )
            }
            item(key = "bottom_spacer") {
                verticalSpacer(definition = bottomSpacerHeight)
            }
        }
    }
}
