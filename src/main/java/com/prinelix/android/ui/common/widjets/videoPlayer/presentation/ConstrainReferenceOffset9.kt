/*
 * Constraint block for a thumb-height strip. In full screen, it is placed offset above reference's
 * bottom and spans reference horizontally. Otherwise it is tied to otherReference. Width always
 * fills the horizontal constraints, and height is fixed at DefaultThumbSize.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.widjets.videoProgressBar.DefaultThumbSize

class ConstrainReferenceOffset9(
    private val showFullScreen: Boolean,
    private val reference: ConstrainedLayoutReference,
    private val offset: Dp,
    private val otherReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        if (showFullScreen) {
            bottom.linkTo(reference.bottom, margin = offset)
            linkTo(start = reference.start, end = reference.end)
        } else {
            // Top and bottom both go to otherReference's bottom, centring the strip on that edge
            // so it straddles the boundary.
            linkTo(top = otherReference.bottom, bottom = otherReference.bottom)
            linkTo(start = otherReference.start, end = otherReference.end)
        }
        width = Dimension.fillToConstraints
        height = Dimension.value(DefaultThumbSize)
    }
}
