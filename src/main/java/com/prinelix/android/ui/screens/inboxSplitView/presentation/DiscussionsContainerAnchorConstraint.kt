/*
 * Builds a constraint block that pins the discussions host's start to the given vertical anchor
 * and stretches it to the parent's end, top and bottom, filling that whole area.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

fun DiscussionsContainerAnchorConstraint(
    anchor: ConstraintLayoutBaseScope.VerticalAnchor
): ConstrainScope.() -> Unit = {
    start.linkTo(anchor)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}
