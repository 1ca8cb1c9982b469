/*
 * Draws the billing-period plan picker as a ConstraintLayout assembled by hand from its parts. It
 * remembers a Measurer, a ConstraintLayoutScope and a layout-direction flag, and builds a measure
 * policy from them. That policy drives Layout, whose content passes the UI state, the two
 * selection labels and the three click callbacks to ConstraintLayoutContent.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import us.zoom.proguard.SubscriptionBillingUiState
import us.zoom.videomeetings.R

internal class SubscriptionBillingPeriodSelectPlansContent(
    private val onUiStateChanged: State<SubscriptionBillingUiState>,
    private val stateSelected: String,
    private val stateNotSelected: String,
    private val onAnnualClicked: () -> Unit,
    private val onMonthlyClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit,
    private val dirty: Int
) {
    @Composable
    operator fun invoke() {
        val zm_margin_mediumModifier = SizeKt.c.padding(
            dimensionResource(id = R.dimen.zm_margin_medium)
        )
        // Remembered so one Measurer lasts across recompositions. The measure policy and
        // ConstraintLayoutSemantics share it, so semantics read the same measured layout.
        val localMeasurer = remember {
            Measurer()
        }
        val scope = remember {
            ConstraintLayoutScope()
        }
        // Starts false and is only read by the measure policy here; nothing in this method changes
        // it.
        val ignoreLayoutDirection = remember {
            mutableStateOf(false)
        }
        // The first element becomes Layout's measure policy, and the second goes to
        // ConstraintLayoutContent.
        val (first, second) = rememberConstraintLayoutMeasurePolicy(
            257,
            scope,
            ignoreLayoutDirection,
            localMeasurer
        )
        // With mergeDescendants false, each child keeps its own semantics node.
        androidx.compose.ui.layout.Layout(
            content = {
                ConstraintLayoutContent(
                    scope,
                    0,
                    second,
                    onUiStateChanged,
                    stateSelected,
                    stateNotSelected,
                    onAnnualClicked,
                    onMonthlyClicked,
                    onSubscribeClicked,
                    dirty
                )
            },
            modifier = zm_margin_mediumModifier.semantics(
                properties = ConstraintLayoutSemantics(localMeasurer),
                mergeDescendants = false
            ),
            measurePolicy = first
        )
    }
}
