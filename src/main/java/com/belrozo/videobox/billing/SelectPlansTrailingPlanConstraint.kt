/*
 * Works as a ConstraintLayout constraint block. The element spans from the parent's top down to
 * monthlyPlan's top with no vertical gap and is inset horizontally by normalMargin. It must be
 * applied inside the same ConstraintLayout that owns monthlyPlan.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SelectPlansTrailingPlanConstraint(
    private val monthlyPlan: ConstrainedLayoutReference,
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(parent.top)
            bottom.linkTo(monthlyPlan.top)
            start.linkTo(parent.start, margin = normalMargin)
            end.linkTo(parent.end, margin = normalMargin)

            width = Dimension.a
            height = Dimension.b
        }
    }

}
