/*
 * Draws the freeze illustration inside a BoxWithConstraints. The image size and its top offset are
 * worked out from the box's max height, and two blurred glows are then placed from that same size
 * and offset before the image itself. The glows come first, so the image is drawn over them.
 * Because every position uses the same imageSize and topOffset, changing one formula moves a glow
 * away from the picture.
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
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingXSmall
import kotlin.ranges.coerceIn

@Composable
internal fun BoxWithConstraintsScope.FirstStreakFreezePageContent() {
    val imageSize = freezeImageMaxSize.coerceAtMost(maxHeight).value
    val verticalOffset = maxHeight.value - imageSize
    val allowedVerticalShift = verticalOffset.coerceAtLeast(0f).dp
    // The ideal position puts the image centre at 65% of the height, and the next line clamps it
    // between 0 and the free space. For example, a height of 200 with a 200dp image gives an ideal
    // of 130 − 100 = 30, but the allowed shift is 0, so topOffset becomes 0.
    val idealShift = (maxHeight.value * 0.65f - imageSize / 2).dp
    val topOffset = idealShift.coerceIn(0.dp, allowedVerticalShift)

    // Real blur uses a fixed radius, otherwise the radius follows the shadow size
    val imageBlurRadius = if (isBlurSupported()) 124f else (imageSize / 5f * 1.5f)

    // When blur is not supported, the radius follows the image size: a 200dp image gives 200 / 5 ×
    // 1.5 = 60dp.
    BlurredRoundedGradient(
        color = Colors.VectorAccentInfo.value,
        position = BlurredGradientAlignment.TOP_CENTER,
        width = (imageSize / 5f).dp,
        blurRadius = imageBlurRadius.dp,
        offset = OffsetDP(
            y = (imageSize - 2 * (imageSize / 5f) - SpacingXSmall.value + topOffset.value).dp
        ),
        alpha = 0.3f,
        modifier = Modifier.graphicsLayer(scaleX = 1.4f),
        isAnimated = false
    )

    // The y offset is topOffset + 0.36 × imageSize, so a 200dp image with topOffset 0 gives 72dp.
    BlurredRoundedGradient(
        color = Colors.VectorBrandPrimaryHigh.value,
        position = BlurredGradientAlignment.TOP_CENTER,
        width = (imageSize / 5f).dp,
        blurRadius = imageBlurRadius.dp,
        offset = OffsetDP(
            y = (topOffset.value + imageSize / 5f * 0.8f + imageSize / 5f).dp
        ),
        alpha = 0.3f,
        isAnimated = false
    )

    Image(
        painter = painterResource(R.drawable.image_freeze),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = topOffset)
            .size(imageSize.dp)
            .testTag("imageFreeze")
    )
}
