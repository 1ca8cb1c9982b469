/*
 * Serves as a ConstraintLayout constraint block. The element runs from the parent's top down to
 * normalMargin above annualPlan and is inset by normalMargin on both sides, with width and height
 * set from Dimension values.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SelectPlansAnnualPlanConstraint(
    private val annualPlan: ConstrainedLayoutReference,
    private val normalMargin: Dp
): (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(parent.top)
            bottom.linkTo(annualPlan.top, margin = normalMargin)
            start.linkTo(parent.start, margin = normalMargin)
            end.linkTo(parent.end, margin = normalMargin)

            width = Dimension.a
            height = Dimension.b
        }
    }

}
