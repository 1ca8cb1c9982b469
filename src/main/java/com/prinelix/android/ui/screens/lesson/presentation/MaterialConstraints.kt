/*
 * Places the material block in a ConstraintLayout by applying links to a ConstrainScope: beside
 * the video when stacked, across the full width otherwise.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MaterialConstraints(
    private val videoRef: ConstrainedLayoutReference,
    private val isStacked: Boolean
) {

    operator fun invoke(scope: ConstrainScope) = with(scope) {
        if (isStacked) {
            start.linkTo(parent.start)
            end.linkTo(videoRef.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        } else {
            // When not stacked, the block is centred between the parent edges and pinned only at
            // the top, so its height stays at the default.
            linkTo(parent.start, parent.end)
            top.linkTo(parent.top)
        }

        width = Dimension.fillToConstraints
    }
}
