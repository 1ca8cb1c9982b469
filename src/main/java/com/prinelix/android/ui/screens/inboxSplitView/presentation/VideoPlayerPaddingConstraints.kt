/*
 * Links the video player like the anchor-only constraints, but with margins: the two links beside
 * the anchor get HorizontalSpacing only when paddingEnabled is true, while the parent link below
 * always gets DefaultToolbarHeight.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.widjets.compose.HorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight

class VideoPlayerPaddingConstraints(
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val paddingEnabled: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // With paddingEnabled false, both this margin and the next one collapse to 0.dp.
            d.linkTo(anchor, if (paddingEnabled) HorizontalSpacing else 0.dp)
            g.linkTo(parent.f, if (paddingEnabled) HorizontalSpacing else 0.dp)
            // This offset does not depend on paddingEnabled.
            f.linkTo(parent.e, DefaultToolbarHeight)
            f(Dimension.a())
        }
    }
}
