/*
 * Places the plan selector between the view above it and the description column below it,
 * stretched to the parent's edges less normalMargin on each side.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

private class SelectPlanConstraints(
    private val vwSelectPlan: ConstrainedLayoutReference,
    private val colDesc: ConstrainedLayoutReference,
    private val normalMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(selectPlan: ConstrainScope) {
        selectPlan.top.linkTo(vwSelectPlan.bottom)
        selectPlan.bottom.linkTo(colDesc.top)
        selectPlan.start.linkTo(selectPlan.parent.start, margin = normalMargin)
        selectPlan.end.linkTo(selectPlan.parent.end, margin = normalMargin)
        // Width fills the span between the inset start and end links, while height follows the
        // content.
        selectPlan.width = Dimension.fillToConstraints
        selectPlan.height = Dimension.wrapContent
    }
}
