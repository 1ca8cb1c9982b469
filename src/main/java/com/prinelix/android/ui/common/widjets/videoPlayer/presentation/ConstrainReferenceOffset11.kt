/*
 * Constraint block for a bar-height element, applied to a ConstrainScope. In full screen, its
 * bottom sits offset above reference's bottom and it spans reference's width. Otherwise it spans
 * otherReference's width. In both modes it fills the horizontal constraints and is
 * DefaultThumbSize tall.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.widjets.videoProgressBar.DefaultThumbSize

class ConstrainReferenceOffset11(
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
            // Linking both top and bottom to the same edge centres the element on otherReference's
            // bottom edge, so half its height overlaps that element.
            linkTo(top = otherReference.bottom, bottom = otherReference.bottom)
            linkTo(start = otherReference.start, end = otherReference.end)
        }
        width = Dimension.fillToConstraints
        height = Dimension.value(DefaultThumbSize)
    }
}
