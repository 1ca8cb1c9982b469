/*
 * Places a block inset horizontally inside reference and aligned with its top edge. The size of
 * the inset depends on whether the explanation is expanded.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.widjets.compose.collapsedSpacing
import com.prinelix.android.ui.common.widjets.compose.expandedSpacing
import androidx.compose.ui.unit.dp

internal class ExplanationSpacingConstraint(
    private val reference: ConstrainedLayoutReference,
    private val expanded: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        val spacing = if (expanded) expandedSpacing else collapsedSpacing
        linkTo(start = reference.start, end = reference.end, startMargin = spacing, endMargin = spacing)
        top.linkTo(reference.top)
        // fillToConstraints takes the width of reference minus both spacings, but atLeast keeps it
        // no narrower than tabletMinWidth, so inside a narrow reference the block can grow wider
        // than the gap between the margins.
        width = Dimension.fillToConstraints.atLeast(TabletUtils.tabletMinWidth.dp)
    }
}
