/*
 * Builds two full-width rounded call-status banners that share one layout: a GradientBanner glow
 * under a row holding two stacked icons, a caption that fills the remaining width and, in
 * MicrophoneBanner only, a pill button. Each banner clips to its rounded shape, so the glow
 * canvas, which fills the whole box, stays inside the corners. GradientBanner draws either a
 * blurred CanvasPainter glow or a GradientCanvasDrawer radial gradient, depending on
 * isBlurSupported().
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.CanvasPainter
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.ResourceIcon

@Composable
fun MicrophoneBanner(
  text: String,
  onClick: () -> Unit = {},
) {
  // The clip comes after the rounded background, so children drawn later, including the glow
  // canvas, are cut to the same corner radius.
  Box(
    modifier =
      Modifier
        .clickable(onClick = onClick)
        .fillMaxWidth()
        .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X4)
        .clip(Radius.RADIUS_X4.roundedCornerShape()),
  ) {
    // Raises alpha and gradientAlpha above the defaults of 0.5 and 0.2. Because startOffsetDp is
    // not passed, it equals the 76 dp height, which gives a 76 dp blur radius or a 76 + 76 = 152
    // dp gradient radius.
    GradientBanner(
      gradientColor = Colors.VectorAccentCaution,
      gradientHeightDp = 76f,
      alpha = .7f,
      gradientAlpha = 0.45f,
    )
    Row(
      modifier = Modifier.padding(DefaultSpacing),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(DefaultSpacing)
    ) {
      // Both icons are centred on each other, then the 16 dp badge moves 7 dp left and 9 dp up so
      // it sits over a corner of the larger icon.
      Box(contentAlignment = Alignment.Center) {
        ResourceIcon(
          drawableResId = R.drawable.ic_video_circle,
          tint = Colors.VectorBasicMain.value,
          contentDescription = "video icon",
          modifier = Modifier
        )

        ResourceIcon(
          drawableResId = R.drawable.microphone_inactive_off,
          tint = Colors.VectorAccentCaution.value,
          contentDescription = "microphone off",
          modifier = Modifier
            .size(16.dp)
            .offset(-(7).dp, -(9).dp)
        )
      }
      // weight(1f) gives the caption the leftover width, which pushes the pill to the trailing
      // edge.
      UULATextView(
        text = text,
        fontStyle = FontStyle.CAPTION_SMALL,
        modifier =
          Modifier
            .weight(1f),
      )

      // The lambda is remembered with onClick as its key, so the Pill gets a new instance only
      // when onClick changes. Tapping the pill or the banner runs the same onClick.
      Pill(
        text = stringResource(id = R.string.call),
        colors = PillColors.TRANSPARENT_WHITE,
        size = PillSize.S,
        onClick = remember(onClick) { { onClick() } },
      )
    }
  }
}

/**
 * Uses the same layout without a click handler or pill, with positive colouring and a fixed
 * caption string.
 */
@Composable
fun MicrophoneDisabledBanner() {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X4)
      .clip(Radius.RADIUS_X4.roundedCornerShape())
  ) {
    // Only colour and height are given, so alpha 0.5, gradientAlpha 0.2 and startOffsetDp 76
    // apply.
    GradientBanner(
      gradientColor = Colors.BackgroundPositiveHigh,
      gradientHeightDp = 76f,
    )

    Row(
      modifier = Modifier.padding(DefaultSpacing),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(DefaultSpacing)
    ) {
      Box(contentAlignment = Alignment.Center) {
        ResourceIcon(
          drawableResId = R.drawable.ic_video_circle,
          tint = Colors.VectorBasicMain.value,
          contentDescription = "video icon",
          modifier = Modifier
        )

        ResourceIcon(
          drawableResId = R.drawable.check_circle,
          tint = Colors.BackgroundPositiveHigh.value,
          contentDescription = "check mark",
          modifier = Modifier
            .size(16.dp)
            .offset(-(7).dp, -(9).dp)
        )
      }

      UULATextView(
        text = stringResource(R.string.call_microphone_disabled),
        fontStyle = FontStyle.CAPTION_SMALL,
        modifier = Modifier.weight(1f)
      )
    }
  }
}

/**
 * Extends BoxScope because matchParentSize sizes each canvas to the enclosing Box without changing
 * how that Box is measured.
 */
@Composable
fun BoxScope.GradientBanner(
  gradientColor: Colors,
  gradientHeightDp: Float,
  startOffsetDp: Float = gradientHeightDp,
  alpha: Float = 0.5f,
  gradientAlpha: Float = 0.2f
) {
  val isTablet = isTablet()
  val color = gradientColor.value
  // Blurred glow where blur is available, otherwise a translucent radial gradient.
  if (isBlurSupported()) {
    Canvas(
      modifier = Modifier
        .matchParentSize()
        .blur(radius = startOffsetDp.dp)
        .alpha(alpha),
      onDraw = CanvasPainter(gradientHeightDp, 1, color.value.toLong(), isTablet)
    )
  } else {
    // fromStart receives isTablet, so on tablets the gradient is centred on the left edge and
    // elsewhere on the right.
    Canvas(
      modifier = Modifier.matchParentSize(),
      onDraw = GradientCanvasDrawer(
        startOffsetDp = startOffsetDp,
        gradientHeightDp = gradientHeightDp,
        fromStart = isTablet,
        gradientColor = color,
        gradientAlpha = gradientAlpha
      )
    )
  }
}
