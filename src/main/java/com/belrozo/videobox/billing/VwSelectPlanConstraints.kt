package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Picks between two vertical placements by comparing the two heights; both keep bigMargin at start
 * and end and fill height to constraints.
 */
internal class VwSelectPlanConstraints(
    private val deviceScreenHeight: Int,
    private val uiScreenHeight: Int,
    private val bigMargin: Dp,
    private val vwSelectPlan: ConstrainedLayoutReference,
    private val normalMargin: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        // When the device is shorter than the UI, for example 1800 against 2000, the view hangs
        // from the bottom of vwSelectPlan instead of the parent.
        if (deviceScreenHeight < uiScreenHeight) {
            with(constraints) {
                start.linkTo(
                    anchor = parent.start,
                    margin = bigMargin,
                )
                end.linkTo(
                    anchor = parent.end,
                    margin = bigMargin,
                )
                top.linkTo(
                    anchor = vwSelectPlan.bottom,
                )
                width = Dimension.wrapContent
                height = Dimension.fillToConstraints
            }
        } else {
            // Otherwise the device has room, so the view is pinned to the parent bottom with
            // normalMargin and no top anchor.
            with(constraints) {
                start.linkTo(
                    anchor = parent.start,
                    margin = bigMargin,
                )
                end.linkTo(
                    anchor = parent.end,
                    margin = bigMargin,
                )
                bottom.linkTo(
                    anchor = parent.bottom,
                    margin = normalMargin
                )
                width = Dimension.wrapContent
                height = Dimension.fillToConstraints
            }
        }
    }
}
