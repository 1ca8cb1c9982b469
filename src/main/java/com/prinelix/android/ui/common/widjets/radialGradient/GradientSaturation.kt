/*
 * Presets for a gradient's start and end colour-stop positions and for the fraction by which its
 * centre is shifted.
 */
package com.prinelix.android.ui.common.widjets.radialGradient

enum class GradientSaturation(
    val colorStart: Float = 0f,
    val colorEnd: Float = 1f,
    val offsetPercent: Float = 0f
) {
    LOW(0.2f, 0.7f, 0.3f),
    MEDIUM(0.25f, 0.7f, 0.25f),
    HIGH(0.3f, 0.65f, 0.2f),
    ULTRA(0.3f, 0.65f, 0.15f)
}
