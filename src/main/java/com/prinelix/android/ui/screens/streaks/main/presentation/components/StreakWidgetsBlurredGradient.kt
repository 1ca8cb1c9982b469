/*
 * Draws one blurred rounded gradient anchored at the bottom end of the enclosing Box and clipped
 * to the shared cornerRadius. Only the width depends on the device, through isBlurSupported().
 * Every other size, offset, rotation and saturation is fixed.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.clip

@Composable
fun BoxScope.BlurredGradient(color: Color) {
    // When isBlurSupported() returns false, the gradient width drops from 226dp to 120dp, while
    // the height stays 424dp.
    BlurredRoundedGradient(
        gradientColor = color,
        gradientAlignment = BlurredGradientAlignment.BOTTOM_END,
        gradientWidth = if (isBlurSupported()) 226.dp else 120.dp,
        gradientHeight = 424.dp,
        gradientOffset = OffsetDP(150f, 160f),
        gradientRotation = 0.8f,
        gradientSaturation = 0.3f,
        modifier = Modifier.clip(cornerRadius),
    )
}
