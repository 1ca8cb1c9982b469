/*
 * Constraint used for the stats row: the row spans the parent between start and end and sits on
 * the parent's bottom edge.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import com.prinelix.android.ui.common.widjets.compose.BottomMargin
import com.prinelix.android.ui.common.widjets.compose.BottomMarginSelected
import com.prinelix.android.ui.common.widjets.compose.HorizontalMarginSelected
import com.prinelix.android.ui.common.widjets.compose.ScreenHorizontalPadding

internal class TitleConstraintLambda(
    private val isSelected: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        // Start and end share one margin, HorizontalMarginSelected when selected and
        // ScreenHorizontalPadding otherwise, so the row keeps equal side offsets.
        constrainScope.start.linkTo(parent.start, if (isSelected) HorizontalMarginSelected else ScreenHorizontalPadding)
        val endMargin = if (isSelected) HorizontalMarginSelected else ScreenHorizontalPadding
        constrainScope.end.linkTo(parent.end, endMargin)
        // The bottom offset switches between BottomMarginSelected and BottomMargin on the same
        // flag.
        val bottomMargin = if (isSelected) BottomMarginSelected else BottomMargin
        constrainScope.bottom.linkTo(parent.bottom, bottomMargin)
    }
}
