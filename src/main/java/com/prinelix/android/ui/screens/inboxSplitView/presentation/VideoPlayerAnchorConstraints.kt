/*
 * Places the video player between the supplied vertical anchor and the parent with no margins on
 * any link; VideoPlayerPaddingConstraints applies the same links with spacing added.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint set for "target anchor" layout.
 */
class VideoPlayerAnchorConstraints(private val anchor: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // This edge always follows the anchor; unlike the top-level view constraints, there is
            // no flag that falls back to the parent.
            d.linkTo(anchor)
            g.linkTo(parent.f)
            f.linkTo(parent.e)
            f(Dimension.a())
        }
    }
}
