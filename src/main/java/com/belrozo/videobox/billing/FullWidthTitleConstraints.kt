/*
 * Places the title below colTitle with a bigMargin24dp gap, inset by normalMargin from both parent
 * edges, spanning that width at content height.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class FullWidthTitleConstraints(
    private val colTitle: ConstrainedLayoutReference,
    private val bigMargin24dp: Dp,
    private val normalMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(title: ConstrainScope) {
        // Only the top is anchored, so the title grows downward as its text wraps.
        title.top.linkTo(colTitle.bottom, margin = bigMargin24dp)
        title.start.linkTo(title.parent.start, margin = normalMargin)
        title.end.linkTo(title.parent.end, margin = normalMargin)
        title.width = Dimension.fillToConstraints
        title.height = Dimension.wrapContent
    }
}
