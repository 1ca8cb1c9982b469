/*
 * Builds a rounded, clickable banner: BannerLink fills the trailing slot of BannerLinkContent with
 * a small Pill that shares the same click handler. BannerLinkContent puts a canvas-drawn
 * background, sized by BannerLinkSize, under a row of an optional icon, text and trailing content,
 * all clipped to one rounded shape.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.prinelix.android.arch.utils.ext.floatDpToPx
import com.prinelix.android.arch.utils.isRtl

@Composable
fun BannerLink(
    text: String,
    pillText: String,
    size: BannerLinkSize,
    onClick: () -> Unit,
    @DrawableRes icon: Int? = null,
    modifier: Modifier
) {
    // Both the whole banner and the pill call onClick, so a tap on either one triggers it; the
    // banner itself shows no ripple.
    BannerLinkContent(
        modifier = modifier.clickableWithoutRipple(onClick = { onClick() }),
        text = text,
        size = size,
        icon = icon,
        content = {
            Pill(
                text = pillText,
                colors = PillColors.PRIMARY,
                size = PillSize.S,
                onClick = onClick
            )
        }
    )

}

@Composable
fun BannerLinkContent(
    text: String,
    size: BannerLinkSize,
    color: Color = ColorPrimitives.Blue175.value,
    content: @Composable RowScope.() -> Unit,
    @DrawableRes icon: Int? = null,
    modifier: Modifier,
) {
    val linkShapeRadius = Radius.RADIUS_X2
    val linkShape = linkShapeRadius.roundedCornerShape()

    // Added after the caller's modifier so the caller's size applies first; clipping keeps the
    // canvas background inside the rounded corners.
    val safeSizeModifier = modifier.then(
        Modifier
            .background(
                color = Colors.BackgroundElevation4.value,
                shape = linkShape
            )
            .clip(linkShape)
    )

    Box(modifier = safeSizeModifier, contentAlignment = Alignment.Center) {
        // Drawn first so it sits behind the row; matchParentSize makes it take the box size
        // without affecting measurement.
        BannerLinkBackground(
            color = color,
            size = size
        )
        Row(
            modifier = Modifier
                .padding(size.paddingValues)
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(DefaultSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(icon),
                    contentDescription = text,
                    tint = Color.White
                )
            }
            // A weight of 1 lets the text take the width left over by the icon and trailing
            // content, wrapping to at most two lines.
            FontText(
                text = text,
                fontStyle = size.fontStyle,
                maxLines = 2,
                modifier = Modifier.weight(1f)
            )
            content()
        }
    }
}

@Composable
fun BoxScope.BannerLinkBackground(
    size: BannerLinkSize,
    color: Color,
    modifier: Modifier = Modifier.matchParentSize()
) {
    // This when covers both sizes exhaustively, so adding a BannerLinkSize value will not compile
    // until a width is chosen here.
    val widthDp = when (size) {
        BannerLinkSize.Large -> 400
        BannerLinkSize.Medium -> 272
    }
    val width = widthDp.toFloat().floatDpToPx(currentContext())
    val isRtlLayout = isRtl()

    Canvas(
        modifier = modifier,
        onDraw = remember(isRtlLayout, color, width) {
            CanvasPainter(
                width = width,
                mode = 0,
                color = color.value.toLong(),
                inverted = isRtlLayout,
            )
        }
    )
}
