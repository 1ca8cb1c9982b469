/*
 * A constraint block that stretches a composable from a given vertical anchor to the parent's end
 * and aligns it to the parent's top.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class VideoPlayerStartConstraints(private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            val parent = parent
            start.linkTo(startAnchor)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // fillToConstraints takes the height from the vertical links, and only the top link is
            // set in this block.
            height = Dimension.fillToConstraints
        }
    }
}
