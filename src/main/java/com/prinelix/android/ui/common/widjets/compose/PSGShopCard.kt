/*
 * Draws a square, tappable card whose background image is cropped to fill a rounded box, with a
 * header and an optional pill stacked at its top-left corner. PsgShopCard unpacks a
 * PsgShopCardItem into PsgShopCardLayout. PsgShopCardLayout chooses the width from PsgShopCardSize
 * and lets the aspect ratio set the height.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder

@Composable
fun PsgShopCard(
    item: PsgShopCardItem,
    size: PsgShopCardSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        PsgShopCardLayout(
            size = size,
            backgroundUrl = item.backgroundUrl,
            headerText = item.headerText,
            pillText = item.pillText,
            onClick = onClick,
        )
    }
}

@Composable
fun PsgShopCardLayout(
    size: PsgShopCardSize,
    backgroundUrl: String,
    headerText: String,
    pillText: String,
    onClick: () -> Unit,
) {
    // MAX's -1 is never used as a dimension; it means fill the parent width. FIXED_TABLET passes
    // 304, so Modifier.size fixes both sides at 304.dp.
    val widthModifier =
        if (size == PsgShopCardSize.MAX) Modifier.fillMaxWidth()
        else Modifier.size(size.value.dp)
    // aspectRatio(1.0F) makes the height equal the width, so a MAX card one screen wide is also
    // that tall. The background is drawn before the click modifier, so the tap area covers the
    // whole rounded box.
    Box(
        modifier = widthModifier
            .roundedBackground(
                radius = Radius.RADIUS_X6,
                color = Colors.BackgroundElevation4
            )
            .clickableWithoutRipple(
                onClick = { onClick() }
            )
            .aspectRatio(1.0F),
        contentAlignment = Alignment.Center
    ) {
        // matchParentSize makes the image take the Box's size without affecting it. Clipping with
        // the same radius keeps the image corners in line with the background.
        loadImageComposeWithErrorPlaceholder(
            data = ImageData.ImageUrl(backgroundUrl),
            modifier = Modifier
                .matchParentSize()
                .clip(Radius.RADIUS_X6),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .align(AbsoluteAlignment.TopLeft)
                .padding(horizontal = contentSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = AbsoluteAlignment.Left
        ) {
            // maxLines = 2 caps the header height so the pill stays near the top of the square.
            FontText(
                text = headerText,
                fontStyle = FontStyle.HEADING_MEDIUM,
                maxLines = 2,
                textAlign = TextAlign.Left,
                modifier = Modifier.padding(top = contentSpacing)
            )
            // Blank pill text, whether empty or only whitespace, drops the pill and its top
            // padding entirely.
            if (pillText.isNotBlank()) {
                Pill(
                    text = pillText,
                    colors = PillColors.PRIMARY_INVERTED,
                    size = PillSize.S,
                    modifier = Modifier.padding(top = pillTopSpacing)
                )
            }
        }
    }
}
