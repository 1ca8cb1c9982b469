/*
 * Builds the calculator result list as a callable that adds items to a LazyListScope in a fixed
 * order: header, score inputs, a spacer, an optional opportunities button, the psg banner and a
 * bottom spacer. It holds Compose State objects rather than plain values, so each item reads the
 * latest state. Every interactive section reports through the single onUIEvent callback.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.models.dreamUniversity.CalculatorExamWeight
import com.prinelix.android.ui.common.widjets.compose.SpacingX3
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.CollegeCalculatorResultUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.SubscriptionBanner
import com.prinelix.android.ui.common.widjets.compose.bottomSpacerHeight
import com.prinelix.android.ui.common.widjets.compose.inputSpacerHeight
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.DreamCollegeResultHeaderData
import kotlinx.collections.immutable.ImmutableList

class CollegeCalculatorResultLazyContent(
    private val headerState: State<DreamCollegeResultHeaderData>,
    private val scoreInputs: State<ImmutableList<ImmutableList<CalculatorExamWeight>>>,
    private val opportunitiesCount: State<Int>,
    private val isLoading: State<Boolean>,
    private val isButtonEnabled: State<Boolean>,
    private val getExamUserValues: () -> Map<String, Double>,
    private val onUIEvent: (CollegeCalculatorResultUIEvent) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Each item has a stable key, so the lazy list can keep per-item state when the optional
     * button appears or disappears between passes.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item(key = "header") {
                ResultHeader(
                    header = headerState.value,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            item(key = "inputs") {
                ResultInputs(
                    rows = scoreInputs.value,
                    getExamUserValues = getExamUserValues,
                    onUIEvent = onUIEvent,
                )
            }
            item(key = "input_spacer") {
                verticalSpacer(height = inputSpacerHeight)
            }
            // The opportunities button is only shown when there is at least one opportunity.
            if (opportunitiesCount.value > 0) {
                // The count is read while the list is being built, not inside the item, so the
                // button is added or dropped only when this invoke runs again.
                item(key = "opportunities_button") {
                    OpportunitiesButton(
                        enabled = isButtonEnabled.value,
                        loading = isLoading.value,
                        onClick = { onUIEvent(CollegeCalculatorResultUIEvent.ShowAnotherOptions) },
                    )
                }
            }
            item(key = "psg_banner") {
                SubscriptionBanner(
                    modifier = Modifier
                        .padding(horizontal = SpacingX3)
                        .clickableWithoutRipple { onUIEvent(CollegeCalculatorResultUIEvent.AptitudeBannerClicked) },
                    title = stringResource(R.string.collegeDetails_subscriptionBanner),
                )
            }
            item(key = "bottom_spacer") {
                verticalSpacer(height = bottomSpacerHeight)
            }
        }
    }
}
