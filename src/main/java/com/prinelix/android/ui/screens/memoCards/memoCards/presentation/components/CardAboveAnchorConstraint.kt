/*
 * Spans a ConstraintLayout child across the parent's width and sets its bottom flush against the
 * top of anchorRef.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingZero

internal class CardAboveAnchorConstraint(
    private val anchorRef: ConstrainedLayoutReference,
    private val compact: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent
        // Both side margins follow compact: SpacingLarge when true and SpacingZero when false, so
        // the child stays centred either way.
        scope.start.linkTo(parentRef.start, margin = if (compact) SpacingLarge else SpacingZero)
        scope.end.linkTo(parentRef.end, margin = if (compact) SpacingLarge else SpacingZero)
        scope.bottom.linkTo(anchorRef.top, margin = SpacingZero)
    }
}
