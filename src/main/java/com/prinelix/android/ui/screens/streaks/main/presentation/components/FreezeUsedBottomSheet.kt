/*
 * Builds the modal bottom sheet that tells the user a streak freeze was used.
 * freezeUsedBottomSheet fills the sheet from top to bottom with a decorative background, a
 * calendar of state.days, and then a title and description whose strings depend on
 * state.isLastFreezeUsed. The background sizes a freeze image and two blurred gradients from the
 * width it is given. The gradients are shifted by the same offset as the image, so they stay
 * behind it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.streaks.main.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.bottomSheet.UULAModalBottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.rememberModalSheetState
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge
import com.prinelix.android.ui.common.widjets.streaks.presentation.Calendar
import com.prinelix.android.ui.screens.streaks.main.domain.dto.FreezeUsedBottomSheetState

/**
 * Upper bound for the freeze image, which is drawn as a square of this side.
 */
private val bottomSheetWidth: Dp = 252.dp
private val bottomSheetPadding: Dp = spacingXLarge

@Composable
private fun background(modifier: Modifier = Modifier) {
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // The circle keeps its full width unless the sheet is narrower than that.
        val availableWidth = (maxWidth - bottomSheetPadding)
            .coerceAtLeast(minimumValue = 0.dp)
        val circleSize = bottomSheetWidth.coerceAtMost(availableWidth)
        // Example: with maxWidth 360dp and 336dp left after padding, circleSize is 252dp,
        // remainedWidth is 84dp, and circleOffsetY is min(108dp, 84dp) = 84dp. On a sheet whose
        // available width is below 252dp, the circle takes all of it and the offset drops to 0.
        val remainedWidth = (availableWidth - circleSize).coerceAtLeast(minimumValue = 0.dp)
        val circleOffsetY = (maxWidth * .3f).coerceAtMost(remainedWidth)
        // Each gradient is a fifth of the circle, so 50.4dp for a 252dp circle, which makes the
        // fallback blur 75.6dp.
        val gradientSize = circleSize / 5
        // Fixed radius where blur is available, otherwise scaled with the gradient.
        val blurRadius = if (isBlurSupported()) {
            124.dp
        } else {
            gradientSize * 1.5f
        }
        // Both gradients are top-centred and pushed down by gradientSize plus circleOffsetY plus a
        // fixed amount, so they move with the image. This one is also stretched 20% horizontally.
        BlurredRoundedGradient(
            color = Colors.VectorAccentInfo.value,
            gradientCenterAlignment = BlurredGradientAlignment.TOP_CENTER,
            size = gradientSize,
            blurRadius = blurRadius,
            offset = OffsetDP(y = gradientSize + circleOffsetY + 147.dp),
            alpha = 0.3f,
            modifier = Modifier.graphicsLayer(scaleX = 1.2f),
        )
        BlurredRoundedGradient(
            color = Colors.VectorBrandPrimaryHigh.value,
            gradientCenterAlignment = BlurredGradientAlignment.TOP_CENTER,
            size = gradientSize,
            blurRadius = blurRadius,
            offset = OffsetDP(y = gradientSize + circleOffsetY + 38.dp),
            alpha = 0.3f,
        )
        // The image is drawn last so it sits above the gradients, top-centred and lowered by
        // circleOffsetY.
        Image(
            painter = painterResource(R.drawable.img_streak_freeze),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = circleOffsetY)
                .size(circleSize),
        )
    }
}

/**
 * The heading switches between the all-freezes-used and one-freeze-used strings, and the test tag
 * lets UI tests find it.
 */
@Composable
private fun title(
    isLastFreezeUsed: Boolean,
    modifier: Modifier = Modifier,
) {
    FontText(
        text = if (isLastFreezeUsed) {
            stringResource(R.string.all_streak_freeze_used_title)
        } else {
            stringResource(R.string.one_streak_freeze_used_title)
        },
        fontStyle = FontStyle.HEADING_REGULAR,
        modifier = modifier.testTag("freezeUsedBottomSheetTitle"),
    )
}

/**
 * A centred caption in the secondary text colour, chosen by the same flag as the title and also
 * tagged for UI tests.
 */
@Composable
private fun description(
    isLastFreezeUsed: Boolean,
    modifier: Modifier = Modifier,
) {
    FontText(
        text = if (isLastFreezeUsed) {
            stringResource(R.string.all_streak_freeze_used_text)
        } else {
            stringResource(R.string.one_streak_freeze_used_text)
        },
        fontStyle = FontStyle.CAPTION_MEDIUM,
        textAlign = TextAlign.Center,
        modifier = modifier.testTag("freezeUsedBottomSheetDescription"),
        color = Colors.TextBasicSecondary,
    )
}

@Composable
fun freezeUsedBottomSheet(
    state: FreezeUsedBottomSheetState,
    onDismiss: () -> Unit,
) {
    val title = stringResource(R.string.streak_freeze_screen_name)
    // The sheet state is remembered, so it survives recomposition.
    val sheetState = rememberModalSheetState()
    UULAModalBottomSheet(
        onDismiss = onDismiss,
        title = title,
        sheetState = sheetState,
    ) {
        // weight(1f) gives the background whatever space the calendar and texts leave, so the
        // image area grows or shrinks with the sheet.
        background(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        )
        val horizontalModifier = Modifier.padding(horizontal = spacingMedium)
        // Tablets get a fixed 348dp calendar width while phones stretch it to full width. Both
        // keep the medium horizontal padding, which is applied before the width.
        val targetModifier = if (isTablet()) {
            horizontalModifier.width(width = 348.dp)
        } else {
            horizontalModifier.fillMaxWidth()
        }
        Calendar(
            modifier = targetModifier,
            days = state.days,
        )
        title(
            isLastFreezeUsed = state.isLastFreezeUsed,
            modifier = Modifier.padding(top = spacingSmall),
        )
        description(
            isLastFreezeUsed = state.isLastFreezeUsed,
            modifier = Modifier.padding(
                start = spacingMedium,
                top = spacingLarge,
                end = spacingMedium,
                bottom = spacingMedium,
            ),
        )
    }
}
