/*
 * Serves as a ConstraintLayout constrain lambda that places the video player against a single
 * reference element, aligning both horizontal edges and the top with it.
 */
package com.prinelix.android.ui.screens.goals.information.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import com.prinelix.android.ui.common.utils.TabletUtils

internal class GoalsInformationVideoPlayerConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // With the default bias, linking both edges centres the player whenever the width cap
        // leaves spare room.
        scope.linkTo(reference.start, reference.end)
        scope.top.linkTo(reference.top)
        // Fills the available width, capped for tablets
        scope.width = Dimension.fillToConstraints.atMost(TabletUtils.TABLET_MAX_CONTENT_WIDTH)
    }
}
