/*
 * Constrains a footer to fill the parent's full width below a reference, with its bottom held
 * above the parent's bottom edge. As a (ConstrainScope) -> Unit, an instance can serve directly as
 * a constrain block.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.widjets.compose.endSpacingLarge
import com.prinelix.android.ui.common.widjets.compose.endSpacingSmall

private class CardWithoutStatsFooterConstraint(
    private val anchorReference: ConstrainedLayoutReference,
    private val isCompact: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)

        // Top and bottom are both linked, so the footer is placed between the anchor's bottom and
        // the parent's bottom margin.
        constrainScope.top.linkTo(anchorReference.bottom)
        // When isCompact is true the margin is endSpacingLarge; otherwise it is endSpacingSmall.
        constrainScope.bottom.linkTo(
            anchor = constrainScope.parent.bottom,
            margin = if (isCompact)
                endSpacingLarge
            else
                endSpacingSmall
        )
        // The width stretches edge to edge between the parent links, with no side margin.
        constrainScope.width = Dimension.fillToConstraints
    }
}
