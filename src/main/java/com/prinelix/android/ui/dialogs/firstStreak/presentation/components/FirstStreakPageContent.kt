/*
 * Draws the fire illustration with the same sizing and clamping as the freeze page. Here the image
 * centre aims at 58% of the available height, and the glows use different colours and positions.
 * Both glows and the image read the shared imageSize and topOffset, so they move together when the
 * box height changes. The glows are emitted before the image, so the image is drawn on top of
 * them.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import kotlin.ranges.coerceIn

@Composable
internal fun BoxWithConstraintsScope.FirstStreakPageContent() {
    val imageSize = fireImageMaxSize.coerceAtMost(maxHeight).value
    val verticalOffset = maxHeight.value - imageSize
    val allowedVerticalShift = verticalOffset.coerceAtLeast(0f).dp
    // For example, a height of 500 with a 200dp image gives 500 × 0.58 − 100 = 190. The free space
    // is 300, so coerceIn keeps 190.
    val idealShift = (maxHeight.value * 0.58f - imageSize / 2).dp
    val topOffset = idealShift.coerceIn(0.dp, allowedVerticalShift)

    // Real blur uses a fixed radius, otherwise the radius follows the shadow size
    val imageBlurRadius = if (isBlurSupported()) 124f else (imageSize / 5f * 1.5f)

    BlurredRoundedGradient(
        color = Colors.VectorAccentNegative.value,
        position = BlurredGradientAlignment.TOP_CENTER,
        width = (imageSize / 5f).dp,
        blurRadius = imageBlurRadius.dp,
        offset = OffsetDP(
            y = (topOffset.value + imageSize / 5f * 0.8f + imageSize / 5f).dp
        ),
        alpha = 0.3f,
        isAnimated = false
    )

    // This glow shifts left by 5% of the image, and its y offset lands at the image's vertical
    // middle. With a 200dp image and topOffset 190, that gives x = −10dp and y = 290dp. The 1.4
    // horizontal scale widens it.
    BlurredRoundedGradient(
        color = ColorPrimitives.Yellow650.value,
        position = BlurredGradientAlignment.TOP_CENTER,
        width = (imageSize / 5f).dp,
        blurRadius = imageBlurRadius.dp,
        offset = OffsetDP(
            x = (-(imageSize * 0.05f)).dp,
            y = (topOffset.value + imageSize / 2).dp
        ),
        alpha = 0.3f,
        modifier = Modifier.graphicsLayer(scaleX = 1.4f),
        isAnimated = false
    )

    // The image is aligned to the top centre and pushed down by topOffset, so its top edge matches
    // the base that both glow offsets start from.
    Image(
        painter = painterResource(R.drawable.ic_fire),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = topOffset)
            .size(imageSize.dp)
            .testTag("imageFire")
    )
}
