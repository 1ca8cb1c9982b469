/*
 * Draws a rounded, translucent hint pill with a single-line caption and optional leading and
 * trailing icons. The entry points form a chain: a hint type gives a string id and icons, the id
 * resolves to text, and VideoPlayerHint draws the result. The large flag sets both the vertical
 * padding and the caption font size.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DrawableWrapper
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

/**
 * Resolves the string resource during composition and passes the text and icons on unchanged.
 */
@Composable
fun VideoPlayerHintByStringId(
    modifier: Modifier,
    large: Boolean,
    stringId: Int,
    drawableStart: Int?,
    drawableEnd: Int?,
) {
    val text = stringResource(id = stringId)

    VideoPlayerHint(
        modifier = modifier,
        large = large,
        text = text,
        drawableStart = drawableStart,
        drawableEnd = drawableEnd,
    )
}

/**
 * Reads the string id and both optional drawables from the type, so every hint of one type looks
 * the same.
 */
@Composable
fun VideoPlayerHintByType(
    modifier: Modifier = Modifier,
    large: Boolean,
    type: VideoPlayerHintType,
) {
    VideoPlayerHintByStringId(
        modifier = modifier,
        large = large,
        stringId = type.stringId,
        drawableStart = type.drawableStart,
        drawableEnd = type.drawableEnd,
    )
}

@Composable
fun VideoPlayerHint(
    modifier: Modifier,
    large: Boolean,
    text: String,
    drawableStart: Int?,
    drawableEnd: Int?,
) {
    // Only vertical padding depends on large (SpacingMedium or SpacingSmall); horizontal padding
    // stays SpacingMedium either way.
    val padding = if (large) SpacingMedium else SpacingSmall
    DrawableWrapper(
        modifier = modifier
            .roundedBackground(
                color = Colors.UtilityOpacityDarken04,
                radius = Radius.RADIUS_X2,
            )
            .padding(horizontal = SpacingMedium, vertical = padding),
        startIcon = drawableStart,
        endIcon = drawableEnd,
        spacing = SpacingSmall.value,
    ) {
        // Limited to one line, so a long translation is cut off and does not grow the pill's
        // height.
        FontText(
            text = text,
            fontStyle = if (large) FontStyle.CAPTION_MEDIUM else FontStyle.CAPTION_EXTRA_SMALL,
            maxLines = 1,
        )
    }
}
