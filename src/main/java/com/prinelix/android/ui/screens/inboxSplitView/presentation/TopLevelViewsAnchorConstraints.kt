/*
 * Builds the ConstraintLayout constraints for the top-level views, linking them to the parent on
 * every side except one, which follows the supplied vertical anchor only when targetAnchorEnabled
 * is true.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import com.prinelix.android.arch.presentation.fileViewer.fillConstraints

/**
 * Constraint set for top-level views layout.
 */
internal class TopLevelViewsAnchorConstraints(
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val targetAnchorEnabled: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            d.linkTo(parent.d)
            // When targetAnchorEnabled is false, the anchor passed in is ignored and this edge
            // falls back to the parent.
            if (targetAnchorEnabled) {
                g.linkTo(anchor)
            } else {
                g.linkTo(parent.f)
            }
            linkTo(parent.e, parent.h)
            fillConstraints()
        }
    }
}
