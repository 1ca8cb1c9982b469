/*
 * Draws a rounded pill that holds an icon followed by text, used as a label, badge or tag.
 * UULAPill first picks a background and a content color by choosing on pill type and then pill
 * color. It then lays out a Row whose height, icon size and font style all come from the
 * UULAPillSize it is given. The icon is tinted with the same color as the text, so the two always
 * match. UULAPillPreview renders each pill type at the default and small sizes.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.PreviewColumn

/**
 * Corner radius shared by every pill; no parameter overrides it, so changing it reshapes all pills
 * at once.
 */
val pillRadius = Radius.RADIUS_X2

/**
 * iconTag and textTag are test tags set on the icon and the text. Their defaults are the same for
 * every pill, so several pills on one screen share them unless the caller passes others.
 */
@Composable
fun UULAPill(
    text: String,
    pillSize: UULAPillSize,
    pillColor: UULAPillColor,
    pillType: UULAPillType,
    iconId: Int,
    iconTag: String = "pill_icon",
    textTag: String = "pill_text",
    modifier: Modifier = Modifier
) {

    // Both when blocks are exhaustive, so adding a UULAPillType or UULAPillColor value fails to
    // compile until a pair is given here. The background is unwrapped with .value, but textColor
    // stays a token: FontText takes the token and only the Icon tint unwraps it.
    val (backgroundColor, textColor) = when (pillType) {
        // LABEL is the only type whose text color changes with pillColor; for example, GREEN gives
        // Green050 behind TextAccentPositiveHigh.
        UULAPillType.LABEL -> when (pillColor) {
            UULAPillColor.TRANSPARENT -> Pair(
                Colors.UtilityOpacityLighten008.value,
                Colors.TextBasicTertiary
            )
            UULAPillColor.GRAY -> Pair(
                ColorPrimitives.Grey060.value,
                Colors.TextBasicSecondary,
            )
            UULAPillColor.GREEN -> Pair(
                ColorPrimitives.Green050.value,
                Colors.TextAccentPositiveHigh
            )
            UULAPillColor.PURPLE -> Pair(
                ColorPrimitives.Purple100.value,
                Colors.TextSpecial05
            )
            UULAPillColor.CYAN -> Pair(
                ColorPrimitives.Cyan050.value,
                Colors.TextAccentInfoHigh
            )
            UULAPillColor.ORANGE -> Pair(
                ColorPrimitives.Orange000.value,
                Colors.TextAccentCautionHigh
            )
            UULAPillColor.BLUE -> Pair(
                ColorPrimitives.Blue000.value,
                Colors.TextBasicActionHigh
            )
        }
        // BADGE always uses TextBasicMain and varies only the background. GRAY, GREEN and CYAN
        // reuse LABEL's primitives, while TRANSPARENT, PURPLE, ORANGE and BLUE step to different
        // shades.
        UULAPillType.BADGE -> when (pillColor) {
            UULAPillColor.TRANSPARENT -> Pair(
                Colors.UtilityOpacityLighten012.value,
                Colors.TextBasicMain
            )
            UULAPillColor.GRAY -> Pair(
                ColorPrimitives.Grey060.value,
                Colors.TextBasicMain,
            )
            UULAPillColor.GREEN -> Pair(
                ColorPrimitives.Green050.value,
                Colors.TextBasicMain
            )
            UULAPillColor.PURPLE -> Pair(
                ColorPrimitives.Purple150.value,
                Colors.TextBasicMain
            )
            UULAPillColor.CYAN -> Pair(
                ColorPrimitives.Cyan050.value,
                Colors.TextBasicMain
            )
            UULAPillColor.ORANGE -> Pair(
                ColorPrimitives.Orange050.value,
                Colors.TextBasicMain
            )
            UULAPillColor.BLUE -> Pair(
                ColorPrimitives.Blue100.value,
                Colors.TextBasicMain
            )
        }
        // GRAY is the one TAG case that uses the inverted background with inverted text; every
        // other color keeps TextBasicMain.
        UULAPillType.TAG -> when (pillColor) {
            UULAPillColor.TRANSPARENT -> Pair(
                Colors.UtilityOpacityLighten04.value,
                Colors.TextBasicMain
            )
            UULAPillColor.GRAY -> Pair(
                Colors.BackgroundElevationInverted.value,
                Colors.TextBasicInverted,
            )
            UULAPillColor.GREEN -> Pair(
                ColorPrimitives.Green350.value,
                Colors.TextBasicMain
            )
            UULAPillColor.PURPLE -> Pair(
                ColorPrimitives.Purple350.value,
                Colors.TextBasicMain
            )
            UULAPillColor.CYAN -> Pair(
                ColorPrimitives.Cyan450.value,
                Colors.TextBasicMain
            )
            UULAPillColor.ORANGE -> Pair(
                ColorPrimitives.Orange300.value,
                Colors.TextBasicMain
            )
            UULAPillColor.BLUE -> Pair(
                ColorPrimitives.Blue350.value,
                Colors.TextBasicMain
            )
        }
    }

    // Height and rounded background are applied before the horizontal padding, so the background
    // also covers the padding, which only insets the content. The caller's modifier comes first
    // and wraps the whole pill.
    Row(
        modifier = modifier
            .height(pillSize.height)
            .roundedBackground(backgroundColor, pillRadius)
            .padding(horizontal = SPACING_S2),
        horizontalArrangement = Arrangement.spacedBy(SPACING_S1),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconId),
            tint = textColor.value,
            contentDescription = "Start icon",
            modifier = Modifier
                .size(pillSize.iconSize)
                .testTag(iconTag)
        )
        // Font style comes from pillSize, so the text scales with the same size choice as the
        // height and the icon.
        FontText(
            text = text,
            fontStyle = pillSize.fontStyle,
            color = textColor,
            modifier = Modifier.testTag(textTag)
        )
    }
}


// Preview
@Preview
@Composable
internal fun UULAPillPreview() {
    // Every preview pill uses TRANSPARENT, so the preview covers each type and size but none of
    // the other color pairs.
    PreviewColumn {
        Text("UULAPill, pill types and default size")
        UULAPill(
            text = "Label",
            pillSize = UULAPillSize.DefaultSize,
            pillColor = UULAPillColor.TRANSPARENT,
            pillType = UULAPillType.LABEL,
            iconId = R.drawable.ic_menu,
        )
        UULAPill(
            text = "Badge",
            pillSize = UULAPillSize.DefaultSize,
            pillColor = UULAPillColor.TRANSPARENT,
            pillType = UULAPillType.BADGE,
            iconId = R.drawable.ic_chat_bubble,
        )
        UULAPill(
            text = "Tag",
            pillSize = UULAPillSize.DefaultSize,
            pillColor = UULAPillColor.TRANSPARENT,
            pillType = UULAPillType.TAG,
            iconId = R.drawable.ic_add,
        )

        // Gap between the default-size group and the small-size group.
        Spacer(modifier = Modifier.height(32.dp))

        Text("UULAPill, pill types and small size")
        UULAPill(
            text = "Small Label",
            pillSize = UULAPillSize.SmallSize,
            pillColor = UULAPillColor.TRANSPARENT,
            pillType = UULAPillType.LABEL,
            iconId = R.drawable.ic_menu
        )
        UULAPill(
            text = "Small Badge",
            pillSize = UULAPillSize.SmallSize,
            pillColor = UULAPillColor.TRANSPARENT,
            pillType = UULAPillType.BADGE,
            iconId = R.drawable.ic_chat_bubble
        )
        UULAPill(
            text = "Small Tag",
            pillSize = UULAPillSize.SmallSize,
            pillColor = UULAPillColor.TRANSPARENT,
            pillType = UULAPillType.TAG,
            iconId = R.drawable.ic_add
        )
    }
}
