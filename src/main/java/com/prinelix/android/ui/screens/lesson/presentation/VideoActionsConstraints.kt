/*
 * Places the video actions block below infoRef. When stacked, it fills the column left of videoRef
 * down to the parent bottom; otherwise it is only centred horizontally.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class VideoActionsConstraints(
    private val isStacked: Boolean,
    private val videoRef: ConstrainedLayoutReference,
    private val infoRef: ConstrainedLayoutReference,
    private val useFixedHeight: Boolean,
    private val fixedHeight: Float
) {

    operator fun invoke(scope: ConstrainScope) = with(scope) {
        if (isStacked) {
            start.linkTo(parent.start)
            end.linkTo(videoRef.start)
            top.linkTo(infoRef.bottom)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            // fixedHeight is read as dp, so 48f becomes 48.dp. Without a fixed height, the block
            // stretches from infoRef's bottom to the parent's bottom.
            height = if (useFixedHeight) Dimension.value(fixedHeight.dp) else Dimension.fillToConstraints
        } else {
            linkTo(parent.start, parent.end)
            top.linkTo(infoRef.bottom)
        }
    }
}
