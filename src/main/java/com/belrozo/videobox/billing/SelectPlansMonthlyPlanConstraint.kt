/*
 * Acts as a ConstraintLayout constraint block. The element is placed vertically between title's
 * bottom and monthlyPlan's top with no vertical margin. It is inset horizontally by normalMargin
 * from the parent's start and end.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SelectPlansMonthlyPlanConstraint(
    private val title: ConstrainedLayoutReference,
    private val monthlyPlan: ConstrainedLayoutReference,
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.apply {
            top.linkTo(title.bottom)
            bottom.linkTo(monthlyPlan.top)
            start.linkTo(parent.start, margin = normalMargin)
            end.linkTo(parent.end, margin = normalMargin)

            width = Dimension.a
            height = Dimension.b
        }
    }

}
