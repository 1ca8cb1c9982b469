/*
 * Renders a raffle promotion as a rounded card: a title and a subtitle drawn over a soft red
 * circle at the top-right corner. RaffleBannerView takes the title and subtitle from a
 * RaffleBanner and passes them to RaffleBannerCard. The card draws RaffleBannerBackdrop first, so
 * the circle sits beneath the text column. The backdrop uses a blurred, half-transparent circle
 * when isBlurSupported() is true, and a plain faint circle otherwise.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.spacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.spacingExtraSmall
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleBanner

/**
 * Only unwraps the dto, so the card can be previewed or reused with plain strings.
 */
@Composable
fun RaffleBannerView(item: RaffleBanner, modifier: Modifier) {
    RaffleBannerCard(
        title = item.title,
        subtitle = item.subtitle,
        modifier = modifier
    )
}

@Composable
fun RaffleBannerCard(
    title: String,
    subtitle: String,
    modifier: Modifier
) {
    // The same shape is used for the background and the clip, so the backdrop circle that spills
    // past the corner is cut to the rounded outline.
    val shape = Radius.RADIUS_X4.roundedCornerShape()
    Box(
        modifier = modifier
            .background(Colors.BackgroundElevation2.value, shape)
            .clip(shape),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the Column, so it is drawn underneath the text.
        RaffleBannerBackdrop()

        // Tablets get one spacing step more padding on each axis than phones.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = if (isTablet()) spacingExtraLarge else spacingLarge,
                    vertical = if (isTablet()) spacingLarge else spacingMedium
                ),
            verticalArrangement = Arrangement.spacedBy(spacingExtraSmall),
            horizontalAlignment = Alignment.Start
        ) {
            // The test tags let UI tests find each line of text.
            FontText(
                text = title,
                fontStyle = FontStyle.BODY_REGULAR,
                modifier = Modifier.testTag("title")
            )

            FontText(
                text = subtitle,
                fontStyle = FontStyle.SUBHEADING_SMALL,
                modifier = Modifier.testTag("subtitle")
            )
        }
    }
}

/**
 * This is a BoxScope extension because matchParentSize exists only there; it fills the card
 * without changing the card's measured size.
 */
@Composable
fun BoxScope.RaffleBannerBackdrop() {
    val backdropColor = ColorPrimitives.Red200.value
    // The value is read here, during composition, so the draw lambda uses a captured Boolean.
    val tablet = isTablet()
    if (isBlurSupported()) {
        // On a 300×100 card the circle's radius is 100×0.5=50 on a phone and 75 on a tablet,
        // centred on the top-right corner. The Rectangle edge treatment keeps the blur inside the
        // bounds.
        val radius = 100f
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .blur(radius.dp, BlurredEdgeTreatment.Rectangle)
                .alpha(0.5f),
            onDraw = {
                drawCircle(
                    color = backdropColor,
                    radius = size.minDimension * if (tablet) 0.75f else 0.5f,
                    center = Offset(size.width, 0f)
                )
            }
        )
    } else {
        // Fallback drawing for devices without blur support
        Canvas(
            modifier = Modifier.matchParentSize(),
            onDraw = {
                drawCircle(
                    color = backdropColor.copy(alpha = 0.3f),
                    center = Offset(size.width, 0f)
                )
            }
        )
    }
}
