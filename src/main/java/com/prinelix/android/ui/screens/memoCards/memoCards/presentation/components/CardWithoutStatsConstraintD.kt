/*
 * Constraint block for the result title. It spans the parent horizontally and pins the title's
 * bottom to the parent's bottom, with compact choosing SpacingLarge side insets instead of
 * SpacingZero.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingTiny
import com.prinelix.android.ui.common.widjets.compose.SpacingXSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingZero

internal class CardWithoutStatsConstraintD(
    private val compact: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent
        scope.start.linkTo(parentRef.start, margin = if (compact) SpacingLarge else SpacingZero)
        scope.end.linkTo(parentRef.end, margin = if (compact) SpacingLarge else SpacingZero)
        // The bottom gap is SpacingXSmall when compact and SpacingTiny otherwise. With no top link
        // set, this bottom link alone fixes the title's vertical position.
        scope.bottom.linkTo(parentRef.bottom, margin = if (compact) SpacingXSmall else SpacingTiny)
    }
}
