/*
 * Holds the colours, alignment and saturation preset that RadialGradientBackground reads to draw
 * its gradient.
 */
package com.prinelix.android.ui.common.widjets.radialGradient

import androidx.compose.ui.graphics.Color
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives

class RadialGradient(
    val startColor: Color,
    val endColor: Color,
    val alignment: BlurredGradientAlignment,
    val saturation: GradientSaturation,
) {
    /**
     * Supplies ColorPrimitives.Transparent.value as the end colour when only a start colour is
     * given.
     */
    constructor(
        startColor: Color,
        alignment: BlurredGradientAlignment,
        saturation: GradientSaturation,
    ) : this(startColor, ColorPrimitives.Transparent.value, alignment, saturation)
}
