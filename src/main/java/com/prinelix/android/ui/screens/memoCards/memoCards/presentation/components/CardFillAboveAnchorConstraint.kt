/*
 * Fills the parent's width with zero margins and places the child vertically between the parent's
 * top and the top of the reference passed in as anchorRef. That reference is separate from
 * scope.parent.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.widjets.compose.SpacingNarrow
import com.prinelix.android.ui.common.widjets.compose.SpacingWide

internal class CardFillAboveAnchorConstraint(
    private val anchorRef: ConstrainedLayoutReference,
    private val compact: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start, margin = 0.dp)
        scope.end.linkTo(parent.end, margin = 0.dp)
        scope.bottom.linkTo(anchorRef.top, margin = 0.dp)
        // The top offset depends on compact: SpacingWide when true and SpacingNarrow when false.
        // The bottom link above stays at zero.
        scope.top.linkTo(parent.top, margin = if (compact) SpacingWide else SpacingNarrow)
        scope.height = Dimension.fillToConstraints
    }
}
