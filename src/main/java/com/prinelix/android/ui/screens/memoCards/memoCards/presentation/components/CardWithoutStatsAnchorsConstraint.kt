/*
 * Builds the constraints for a ConstraintLayout child in Compose. The child is centred
 * horizontally inside the parent, with equal side margins that depend on the compact flag, and its
 * top sits a fixed distance below a given reference. Because the class is a (ConstrainScope) ->
 * Unit, an instance can be passed wherever a constrain block is expected.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.ui.common.widjets.compose.compactSpacing
import com.prinelix.android.ui.common.widjets.compose.regularSpacing
import com.prinelix.android.ui.common.widjets.compose.topSpacing

private class CardWithoutStatsAnchorsConstraint(
    private val anchorReference: ConstrainedLayoutReference,
    private val isCompact: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Both sides use the same margin (compactSpacing when compact, else regularSpacing), so a
        // child with no width set stays centred between them.
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
            margin = if (isCompact)
                compactSpacing
            else
                regularSpacing
        )

        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end,
            margin = if (isCompact)
                compactSpacing
            else
                regularSpacing
        )

        // The vertical gap is always topSpacing, whatever the isCompact value.
        constrainScope.top.linkTo(anchorReference.bottom, margin = topSpacing)
    }
}
