/*
 * Lays out a thumb-high seek bar that fills its horizontal anchors. When expanded it is pinned
 * inside reference, and when collapsed it is centred on the bottom edge of reference1.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.widjets.videoProgressBar.DefaultThumbSize

internal class ExplanationSeekBarAltConstraint(
    private val expanded: Boolean,
    private val reference: ConstrainedLayoutReference,
    private val margin: Dp,
    private val reference1: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        if (expanded) {
            // The top is left free, so the bar's lower edge sits margin above reference's bottom.
            bottom.linkTo(reference.bottom, margin)
            linkTo(start = reference.start, end = reference.end)
        } else {
            // Top and bottom both go to reference1.bottom, so half of DefaultThumbSize lies above
            // that edge and half below it.
            linkTo(reference1.bottom, reference1.bottom)
            linkTo(reference1.start, reference1.end)
        }
        width = Dimension.fillToConstraints
        height = Dimension.value(DefaultThumbSize)
    }
}
