/*
 * Constraint block for the video surface. In full screen it is linked to all four edges of the
 * parent; otherwise it is linked to the four edges of reference. constrainAsFillSize runs after
 * the links in both modes. Flipping showFullScreen therefore moves the video between the whole
 * layout and reference's box.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainVideoReference(
    private val reference: ConstrainedLayoutReference,
    private val showFullScreen: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        if (showFullScreen) {
            linkTo(start = parent.start, end = parent.end)
            linkTo(top = parent.top, bottom = parent.bottom)
        } else {
            linkTo(start = reference.start, end = reference.end)
            linkTo(top = reference.top, bottom = reference.bottom)
        }
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
