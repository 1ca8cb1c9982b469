/*
 * Pins the close button to the parent's top-start corner. Compact uses SpacingSmall for both the
 * start and top margins, otherwise SpacingMedium for both, so the inset stays equal on both edges.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall

internal class CardWithoutStatsConstraintB(
    private val compact: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent
        scope.start.linkTo(parentRef.start, margin = if (compact) SpacingSmall else SpacingMedium)
        scope.top.linkTo(parentRef.top, margin = if (compact) SpacingSmall else SpacingMedium)
    }
}
