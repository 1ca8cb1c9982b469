/*
 * A progress fraction with foreground and background colors. withProgress returns a copy that
 * changes only the fraction.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

import androidx.compose.ui.graphics.Color

data class GoalProgress(
    val progress: Float,
    val color: Color,
    val backgroundColor: Color,
) {
    /**
     * Derives the background from the main color by replacing only its alpha. For example, an
     * alpha of 0.2f gives the same color at 20% opacity.
     */
    constructor(color: Color, progress: Float, backgroundColorAlpha: Float) :
            this(progress, color, color.copy(alpha = backgroundColorAlpha))

    fun withProgress(progress: Float): GoalProgress = copy(progress = progress)

    class Factory
}
