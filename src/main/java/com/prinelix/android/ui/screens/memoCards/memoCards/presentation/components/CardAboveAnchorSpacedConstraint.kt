/*
 * Places the child the same way horizontally as CardAboveAnchorConstraint. Its bottom links to the
 * top of anchorRef with a SpacingMedium gap instead of sitting flush.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingZero

internal class CardAboveAnchorSpacedConstraint(
    private val anchorRef: ConstrainedLayoutReference,
    private val compact: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent
        // When compact is true, SpacingLarge insets both sides; when it is false, SpacingZero lets
        // the child fill the parent's width.
        scope.start.linkTo(parentRef.start, margin = if (compact) SpacingLarge else SpacingZero)
        scope.end.linkTo(parentRef.end, margin = if (compact) SpacingLarge else SpacingZero)
        scope.bottom.linkTo(anchorRef.top, margin = SpacingMedium)
    }
}
