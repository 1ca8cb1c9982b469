/*
 * Builds a tappable action tile that shows an icon over a one-line title, optionally topped by a
 * small primary pill. horizontalActionBarWithSubtitle wraps the tile in a box 12 dp taller than
 * the tile. It pins the tile to the bottom and the pill to the top-left. The tile tracks its own
 * press state and uses it to recolour its icon and title.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle

@Composable
fun primaryPill(text: String, modifier: Modifier) = Pill(
    text = text,
    colors = PillColors.PRIMARY,
    size = PillSize.S,
    modifier = modifier
)

/**
 * For M the outer box is 68 + 12 = 80 dp tall, and for L it is 80 + 12 = 92 dp. outerModifier
 * shapes the whole unit, while innerModifier shapes only the tile.
 */
@Composable
fun horizontalActionBarWithSubtitle(
    icon: Int,
    title: String,
    size: HorizontalActionBarSize,
    subtitle: String? = null,
    outerModifier: Modifier,
    innerModifier: Modifier = Modifier,
    clickAction: () -> Unit
) = Box(
    modifier = outerModifier
        .height(size.height + 12.dp),
    contentAlignment = Alignment.TopStart
) {
    horizontalActionBarItem(
        icon, title, size, clickAction, innerModifier
            .align(Alignment.BottomCenter)
    )
    // Without a subtitle only the tile is drawn, which leaves the top 12 dp of the box empty.
    subtitle?.also {
        primaryPill(
            subtitle,
            Modifier
                .align(Alignment.TopStart)
                .padding(start = 8.dp)
        )
    }
}

@Composable
fun horizontalActionBarItem(
    icon: Int,
    title: String,
    size: HorizontalActionBarSize,
    clickAction: () -> Unit,
    innerModifier: Modifier
) {
    // isPressed reflects press interactions on this source, which is also handed to
    // clickableWithoutRipple below. While it is true, the icon and title switch to the secondary
    // colours.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val iconColor = if (isPressed) Colors.VectorBasicSecondary.value
    else Colors.VectorBasicMain.value
    val textColor = if (isPressed) Colors.TextBasicSecondary
    else Colors.TextBasicMain
    // The when is exhaustive over the enum, so adding a size will not compile until that size gets
    // a text style.
    val textStyle = when (size) {
        HorizontalActionBarSize.M -> FontStyle.CAPTION_MEDIUM
        HorizontalActionBarSize.L -> FontStyle.SUBHEADING_SMALL
    }

    // Background comes before height and padding in the chain, so the rounded fill covers the full
    // tile, including the 4 dp side padding.
    Column(
        modifier = innerModifier
            .background(
                Colors.BackgroundElevation3.value,
                RoundedCornerShape(12.dp)
            )
            .height(size.height)
            .fillMaxWidth()
            .padding(start = 4.dp, end = 4.dp)
            .clickableWithoutRipple(interactionSource = interactionSource) {
                clickAction()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // icon is a vector drawable resource id, and the title doubles as the icon's accessibility
        // description.
        Icon(
            ImageVector.vectorResource(icon),
            contentDescription = title,
            tint = iconColor
        )
        Spacer(Modifier.size(4.dp))
        FontText(
            text = title,
            maxLines = 1,
            fontStyle = textStyle,
            color = textColor
        )
    }
}
