/*
 * Places the video player in one of three arrangements chosen by isStacked and isCompact. In every
 * case the width fills the space between its horizontal links.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class VideoPlayerConstraints(
    private val isStacked: Boolean,
    private val videoRef: ConstrainedLayoutReference,
    private val hasSideView: Boolean,
    private val sideRef: ConstrainedLayoutReference,
    private val isCompact: Boolean,
    private val useFixedHeight: Boolean,
    private val fixedHeight: Float
) {

    operator fun invoke(scope: ConstrainScope) = with(scope) {
        if (isStacked) {
            start.linkTo(parent.start)
            end.linkTo(videoRef.start)
            top.linkTo(parent.top)

            // With a side view, the player ends at sideRef's top and stretches to reach it;
            // without one, its height stays at the default.
            if (hasSideView) {
                bottom.linkTo(sideRef.top)
                height = Dimension.fillToConstraints
            }
        } else {
            // When compact, the player is centred on both axes of the parent. Otherwise it is
            // pinned to the top, with fixedHeight applied as dp only when useFixedHeight is true.
            if (isCompact) {
                linkTo(parent.start, parent.end)
                linkTo(parent.top, parent.bottom)
            } else {
                top.linkTo(parent.top)
                linkTo(parent.start, parent.end)

                if (useFixedHeight) {
                    height = Dimension.value(fixedHeight.dp)
                }
            }
        }

        width = Dimension.fillToConstraints
    }
}
