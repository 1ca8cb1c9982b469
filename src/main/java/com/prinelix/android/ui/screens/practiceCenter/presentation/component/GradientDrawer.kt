/*
 * Draws a linear gradient over composable content as a draw-with-content lambda. The content is
 * drawn first on purpose: mode 0 lays the gradient over it, and any other mode needs those pixels
 * to mask the gradient.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class GradientDrawer(
    private val gradient: LinearGradient,
    private val mode: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            drawContent()
            when (mode) {
                // Plain overlay on top of the content
                0 -> drawRect(gradient)
                // Gradient masked to the already drawn content
                else -> drawRect(gradient, blendMode = BlendMode.SrcIn)
            }
        }
    }
}
