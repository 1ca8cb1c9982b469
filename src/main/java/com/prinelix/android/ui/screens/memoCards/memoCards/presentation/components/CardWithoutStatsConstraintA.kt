/*
 * Pins the ghost icon button to the parent's top-end corner with no end margin. In compact mode
 * the top margin is SpacingXSmall instead of SpacingMedium.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingXSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingZero

internal class CardWithoutStatsConstraintA(
    private val compact: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent
        scope.end.linkTo(parentRef.end, SpacingZero)
        scope.top.linkTo(parentRef.top, if (compact) SpacingXSmall else SpacingMedium)
    }
}
