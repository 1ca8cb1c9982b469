/*
 * Places the video info block. When stacked, it is centred vertically in the parent and spans
 * exactly videoRef's horizontal range; otherwise it sits at the parent's bottom across the full
 * width.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class VideoInfoConstraints(
    private val videoRef: ConstrainedLayoutReference,
    private val isStacked: Boolean
) {

    operator fun invoke(scope: ConstrainScope) = with(scope) {
        if (isStacked) {
            linkTo(parent.top, parent.bottom)
            linkTo(videoRef.start, videoRef.end)
        } else {
            bottom.linkTo(parent.bottom)
            linkTo(parent.start, parent.end)
        }

        width = Dimension.fillToConstraints
    }
}
