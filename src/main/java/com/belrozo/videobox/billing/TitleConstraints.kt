/*
 * Places a view in the band between colTitle and a horizontal guideline, inset from both parent
 * sides by bigMargin.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraints(
    private val colTitle: ConstrainedLayoutReference,
    private val bigMargin24dp: Dp,
    private val centerHorGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bigMargin: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // The top edge sits bigMargin24dp below colTitle, so moving colTitle moves this view's
            // top with it.
            top.linkTo(
                anchor = colTitle.bottom,
                margin = bigMargin24dp,
            )
            // Stops bigMargin above the guideline, so the view can never grow past it.
            bottom.linkTo(
                anchor = centerHorGuideline,
                margin = bigMargin,
            )
            start.linkTo(
                anchor = parent.start,
                margin = bigMargin,
            )
            end.linkTo(
                anchor = parent.end,
                margin = bigMargin,
            )
            // Width wraps its content while height stretches to fill the space between colTitle
            // and the guideline.
            width = Dimension.wrapContent
            height = Dimension.fillToConstraints
        }
    }
}
