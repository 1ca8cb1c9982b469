/*
 * Constraint for the ghost icon: it is pinned to the parent's end with screen horizontal padding
 * and to the parent's top, using IconTopMarginSelected when selected and IconMargin otherwise.
 * CardContent remembers one instance per isSelected value.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import com.prinelix.android.ui.common.widjets.compose.IconMargin
import com.prinelix.android.ui.common.widjets.compose.IconTopMarginSelected
import com.prinelix.android.ui.common.widjets.compose.ScreenHorizontalPadding

internal class IconConstraintLambda(
    private val isSelected: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        constrainScope.end.linkTo(parent.end, ScreenHorizontalPadding)
        val topMargin = if (isSelected) IconTopMarginSelected else IconMargin
        constrainScope.top.linkTo(parent.top, topMargin)
    }
}
