/*
 * Draws a floating meeting top bar as Compose UI: a tinted row with a clickable title in the
 * middle and two groups of icon buttons on either side. FloatingTopBar reads each ZmTopbarItem
 * through its getters and passes the values to the private TopbarButton, which draws an icon
 * button and the item's optional menu. The title is drawn by TitleButton, which merges its icon,
 * text and arrow into a single accessibility node with one label. Every composable here is
 * stateless: all data and click handlers come in as parameters.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import us.zoom.component.businessline.meeting.feature.bar.top.data.ZmTopbarItem
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.PrismColorTokens
import us.zoom.proguard.ToolbarMenu

/**
 * The start and end rows both take weight 1f, so they share the space left after the title
 * equally. This keeps the title centred even when one side has more buttons. A null or empty list
 * still leaves its row in place, taking up its half of the space.
 */
@Composable
fun FloatingTopBar(
    modifier: Modifier = Modifier,
    @StringRes titleId: Int,
    @DrawableRes titleIconId: Int? = null,
    onClickTitle: () -> Unit,
    itemsStart: List<ZmTopbarItem>? = null,
    itemsEnd: List<ZmTopbarItem>? = null
) {
    // The ARGB alpha byte 0xBF is 191 of 255, so the black background is about 75% opaque.
    Row(
        modifier = modifier
            .background(Color(0xBF000000), RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // items start
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start
        ) {
            // Buttons are drawn left to right in list order, with all of an item's values read
            // from its getters at the time it is drawn.
            itemsStart?.forEach {
                TopbarButton(
                    vectorIconId = it.getVectorIconIdValue(),
                    onClick = it.getOnClickAction(),
                    enabled = it.isEnabled(),
                    axText = it.getAxTextValue(),
                    menu = it.getMenuOrNull(),
                )
            }
        }
        // title
        TitleButton(
            iconId = titleIconId,
            textId = titleId,
            onClick = onClickTitle
        )
        // items end
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End
        ) {
            itemsEnd?.forEach {
                TopbarButton(
                    vectorIconId = it.getVectorIconIdValue(),
                    onClick = it.getOnClickAction(),
                    enabled = it.isEnabled(),
                    axText = it.getAxTextValue(),
                    menu = it.getMenuOrNull(),
                )
            }
        }
    }
}

/**
 * If an argument is left out, the defaults give a disabled button that has no menu and no
 * accessibility text.
 */
@Composable
private fun TopbarButton(
    @DrawableRes vectorIconId: Int = 0,
    onClick: () -> Unit = {},
    enabled: Boolean = false,
    axText: String? = null,
    menu: ToolbarMenu? = null
) {
    // The menu's content is composed after the IconButton in the same Box, so it sits on top of
    // the button from its top-start corner. A null menu adds nothing.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(40.dp),
            enabled = enabled
        ) {
            // Color.Unspecified leaves the vector's own colours untouched. When the button is
            // disabled, only the icon's alpha drops, to 0.38. A null axText becomes an empty
            // description.
            Icon(
                imageVector = ImageVector.vectorResource(id = vectorIconId),
                contentDescription = axText ?: "",
                modifier = Modifier
                    .size(20.dp)
                    .alpha(if (enabled) 1.0f else 0.38f),
                tint = Color.Unspecified,
            )
        }

        menu?.Content()
    }
}

/**
 * The Row merges its children's semantics and sets a single label: axText if given, otherwise the
 * title string. The Text clears its own semantics and both images have empty descriptions, so a
 * screen reader reads the label only once.
 */
@Composable
private fun TitleButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int?,
    @StringRes textId: Int,
    axText: String? = null,
    onClick: () -> Unit
) {
    val text = stringResource(id = textId)
    val ax = axText ?: text

    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = ax
        }.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8dp spacer sits inside the let, so it only appears when there is an icon. Without an
        // icon, the text starts right at the edge.
        iconId?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp),
                contentScale = ContentScale.None
            )
            Spacer(modifier = Modifier.width(8.dp))
        }

        Text(
            text = text,
            modifier = Modifier.clearAndSetSemantics { },
            color = PrismColorTokens.colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The dropdown arrow is always white and 16dp, whatever the theme's text colour.
        Icon(
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = "",
            modifier = Modifier
                .size(16.dp),
            tint = Color.White,
        )
    }
}


@Preview
@Composable
fun PreviewTitleButton() {
    ZMPrismTheme(flavor = ZMPrismFlavor.Dark) {
    }
}

@Preview
@Composable
fun PreviewTopBar() {
    ZMPrismTheme(flavor = ZMPrismFlavor.Dark) {
    }
}

@Preview
@Composable
fun PreviewTopbarButton() {
    ZMPrismTheme(flavor = ZMPrismFlavor.Dark) {
    }
}
