/*
 * A constraint block that pins a composable to the parent's start, top and bottom and fills the
 * space it gets, ending either at a given vertical anchor or at the parent's end.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import com.prinelix.android.arch.presentation.fileViewer.fillConstraints

class AnchorConstraints(
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val useGivenAnchor: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            val parent = parent
            start.linkTo(parent.start)
            // With useGivenAnchor false the anchor is ignored and the element spans the parent's
            // full width.
            if (useGivenAnchor) end.linkTo(anchor) else end.linkTo(parent.end)
            linkTo(parent.top, parent.bottom)
            fillConstraints()
        }
    }
}
