/*
 * Renders a fully rounded pill holding an optional leading icon and optional text, laid out in a
 * centred row. PillSize supplies the height, padding, icon size and font style. PillColors
 * supplies the background and the shared icon and text colour. The pill becomes clickable only
 * when a callback is given and it is enabled.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.rippleDisabledLayout

private val pillCornerRadius = Radius.RADIUS_FULL

@Composable
fun Pill(
    text: String,
    colors: PillColors,
    size: PillSize,
    @DrawableRes iconRes: Int? = null,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    iconTestTag: String = "pill_icon",
    textTestTag: String = "pill_text",
    onClick: (() -> Unit)? = null,
) {
    rippleDisabledLayout {
        Row(
            modifier = modifier
                .height(size.height)
                .thenIf(
                    onClick != null && enabled,
                    { this.clickableWithoutRipple(onClick = { onClick!!() }) }
                )
                .roundedBackground(
                    color = colors.backgroundColor.value,
                    radius = pillCornerRadius
                )
                .padding(
                    horizontal = when (text.isNotBlank()) {
                        // A pill with text uses the size's own horizontal padding.
                        true  -> size.baseHorizontalPadding
                        // With blank text, for example an icon-only pill, a fixed 6.dp replaces
                        // the size-based padding.
                        false -> 6.dp
                    },
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is tinted with the text colour so that icon and label always match.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "Start icon",
                    modifier = Modifier
                        .size(size.iconSize)
                        .testTag(iconTestTag),
                    tint = colors.textColor.value
                )
            }
            // Blank text is skipped, so the extra 4.dp around the label appears only when there is
            // a label.
            if (text.isNotBlank()) {
                FontText(
                    text = text,
                    fontStyle = size.fontStyle,
                    color = colors.textColor,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .testTag(textTestTag)
                )
            }
        }
    }
}
