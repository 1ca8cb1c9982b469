/*
 * Draws one blurred rounded gradient anchored at the bottom end of the enclosing Box and clipped
 * to the shared cornerRadius. Only the size depends on the device, through isBlurSupported().
 * The blur radius, offset, alpha and gradient stop are fixed.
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
    // When isBlurSupported() returns false, the gradient size drops from 226dp to 120dp, while
    // the blur radius stays 424dp.
    BlurredRoundedGradient(
        color = color,
        gradientCenterAlignment = BlurredGradientAlignment.BOTTOM_END,
        size = if (isBlurSupported()) 226.dp else 120.dp,
        blurRadius = 424.dp,
        offset = OffsetDP(150.dp, 160.dp),
        alpha = 0.8f,
        gradientStop = 0.3f,
        modifier = Modifier.clip(cornerRadius),
    )
}
