/*
 * A constraint block that places a composable between a given vertical anchor and the parent's
 * end, pushed down from the parent's top, with height filling its constraints; useSpacing puts
 * DefaultSpacing on both horizontal sides or no margin at all.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight

class VideoPlayerSpacedConstraints(
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val useSpacing: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        val parent = parent
        val spacing = if (useSpacing) DefaultSpacing else 0.dp
        start.linkTo(startAnchor, margin = spacing)
        // The same condition as spacing, so the start and end margins always match.
        end.linkTo(parent.end, margin = if (useSpacing) DefaultSpacing else 0.dp)
        // The top margin is always DefaultToolbarHeight, whatever useSpacing is.
        top.linkTo(parent.top, margin = DefaultToolbarHeight)
        height = Dimension.fillToConstraints
    }
}
