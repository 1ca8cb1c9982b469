/*
 * Places a seek bar strip that is one thumb tall and whose width fills its horizontal anchors.
 * When expanded it sits inside reference; when collapsed it straddles the bottom edge of
 * reference1.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.widjets.videoProgressBar.DefaultThumbSize

internal class ExplanationSeekBarConstraint(
    private val expanded: Boolean,
    private val reference: ConstrainedLayoutReference,
    private val margin: Dp,
    private val reference1: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        if (expanded) {
            // Only the bottom is linked, so the bar rests margin above reference's bottom with no
            // top constraint.
            bottom.linkTo(reference.bottom, margin)
            linkTo(start = reference.start, end = reference.end)
        } else {
            // Linking top and bottom to one anchor centres the bar on reference1's bottom edge,
            // half above and half below it.
            linkTo(reference1.bottom, reference1.bottom)
            linkTo(reference1.start, reference1.end)
        }
        width = Dimension.fillToConstraints
        height = Dimension.value(DefaultThumbSize)
    }
}
