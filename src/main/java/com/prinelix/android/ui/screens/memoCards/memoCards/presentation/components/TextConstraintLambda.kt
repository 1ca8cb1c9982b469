/*
 * Constraint used for the close icon: it is pinned to the parent's top-start corner with the same
 * margin on both edges, IconMarginSelected when selected and IconMargin otherwise.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import com.prinelix.android.ui.common.widjets.compose.IconMargin
import com.prinelix.android.ui.common.widjets.compose.IconMarginSelected

internal class TextConstraintLambda(
    private val isSelected: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        constrainScope.start.linkTo(parent.start, if (isSelected) IconMarginSelected else IconMargin)
        val topMargin = if (isSelected) IconMarginSelected else IconMargin
        constrainScope.top.linkTo(parent.top, topMargin)
    }
}
