/*
 * Draws a floating toolbar as one row of up to three button groups, turning each ZmToolbarItem
 * into a fixed-size cell with an icon, a label, an optional red dot and an optional menu.
 * FloatingToolbar walks the start, middle and end lists in order and passes each item's fields to
 * ToolbarButton. A thin divider goes between two neighbouring groups only when both of them have
 * items. ToolbarButton folds each cell into a single accessibility node and drops click handling
 * when the item is disabled. Two previews render one button and a full toolbar under the dark
 * theme.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarItem
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.PrismColorTokens
import us.zoom.proguard.ToolbarMenu
import us.zoom.videomeetings.R

/**
 * Edge length shared by every toolbar button icon.
 */
val iconSize = 24.dp

@Composable
fun FloatingToolbar(
    modifier: Modifier = Modifier,
    // Start group
    itemsStart: List<ZmToolbarItem>? = null,
    // Middle group
    itemsMiddle: List<ZmToolbarItem>? = null,
    // End group
    itemsEnd: List<ZmToolbarItem>? = null
) {
    // A null list and an empty list both count as absent, so neither produces a divider; for
    // example, an empty itemsStart with a one-item itemsMiddle gives hasStart false and no leading
    // divider.
    val hasStart = itemsStart?.isNotEmpty() ?: false
    val hasMiddle = itemsMiddle?.isNotEmpty() ?: false
    val hasEnd = itemsEnd?.isNotEmpty() ?: false

    // The caller's modifier comes before the background and padding. Any padding the caller adds,
    // such as the preview's navigation-bar padding, therefore sits outside the rounded background.
    Row(
        modifier = modifier
            .background(Color(0xBF000000), RoundedCornerShape(20.dp))
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Start group
        itemsStart?.forEach { item ->
            ToolbarButton(
                item.icon,
                item.nameResId,
                showRedDot = item.isRedDotShown,
                enabled = item.enabledState,
                extraAccText = item.extraAccessibilityText,
                onClick = item.clickAction,
                menu = item.menuOrNull
            )
        }

        // Vertical divider between start and middle
        if (hasStart && hasMiddle) {
            // Padding is applied before width and height, so this divider takes 18dp of row width
            // (2dp plus 8dp on each side) and 60dp of height (48dp plus 6dp above and below).
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = 8.dp,
                        vertical = 6.dp
                    )
                    .width(2.dp)
                    .height(48.dp)
                    .background(
                        color = Color(0xB2474750),
                        shape = RoundedCornerShape(4.dp)
                    ),
            )
        }

        // Middle group
        itemsMiddle?.forEach { item ->
            ToolbarButton(
                item.icon,
                item.nameResId,
                showRedDot = item.isRedDotShown,
                enabled = item.enabledState,
                extraAccText = item.extraAccessibilityText,
                onClick = item.clickAction,
                menu = item.menuOrNull
            )
        }

        // Vertical divider between middle and end
        if (hasMiddle && hasEnd) {
            // This divider pads only 8dp at the start and 6dp at the end, with no vertical
            // padding, so it takes 16dp of width and 48dp of height.
            Box(
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 6.dp
                    )
                    .width(2.dp)
                    .height(48.dp)
                    .background(
                        color = Color(0xB2474750),
                        shape = RoundedCornerShape(4.dp)
                    ),
            )
        }

        // End group
        itemsEnd?.forEach { item ->
            ToolbarButton(
                item.icon,
                item.nameResId,
                showRedDot = item.isRedDotShown,
                enabled = item.enabledState,
                extraAccText = item.extraAccessibilityText,
                onClick = item.clickAction,
                menu = item.menuOrNull
            )
        }
    }

}

/**
 * Only the outer 64dp box carries click handling and semantics; the icon, label, dot and menu are
 * drawn inside it.
 */
@Composable
private fun ToolbarButton(
    iconId: Int,
    nameId: Int,
    showRedDot: Boolean = false,
    enabled: Boolean = true,
    extraAccText: String? = null,
    onClick: () -> Unit,
    menu: ToolbarMenu? = null
) {
    // Resolved here because stringResource must run in composable scope, and the semantics lambda
    // below is not composable.
    val stateDisabled = stringResource(
        R.string.zm_accessbility_btn_disabled_453189
    )
    val nameText = stringResource(nameId)
    // The description is the formatted button string containing the label, plus ", " and the extra
    // text when it is present; with extraAccText "muted" it ends in ", muted".
    val accTextBuilder = StringBuilder().apply {
        append(stringResource(R.string.zm_accessibility_button_99142, nameText))
        if (extraAccText != null) append(", $extraAccText")
    }
    // alpha fades the whole cell, dot and menu included, to 38% opacity when disabled.
    // mergeDescendants makes the cell read as one node. clickable is attached only when enabled,
    // so a disabled cell ignores taps entirely.
    Box(
        modifier = Modifier
            .size(64.dp)
            .alpha(if (enabled) 1f else 0.38f)
            .semantics(mergeDescendants = true) {
                // An enabled button reports an empty state, so only the disabled case adds a
                // spoken state.
                stateDescription = if (!enabled) stateDisabled else ""
                contentDescription = accTextBuilder.toString()
            }
            .then(
                if (enabled) {
                    Modifier.clickable { onClick() }
                } else {
                    Modifier
                }
            ) ,
    ) {
        if (showRedDot) {
            // A 6dp circle inset 8dp from the top-end corner. It is drawn before the column, so
            // the icon column paints over it where they overlap.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .size(6.dp)
                    .background(
                        Color(0xFFE8173D),
                        shape = CircleShape
                    )
                    .align(Alignment.TopEnd)
            )
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The empty description keeps the image from being read separately; the box's merged
            // description already names the button.
            Image(
                painter = painterResource(iconId),
                contentDescription = "",
                modifier = Modifier.size(iconSize),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Semantics are cleared so the label is not read a second time after the box's
            // contentDescription.
            Text(
                text = nameText,
                modifier = Modifier.clearAndSetSemantics {},
                color = PrismColorTokens.colors.toolbarText,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp
            )
        }
        // The menu is composed last inside the box, so anything it draws sits above the icon and
        // label; a null menu draws nothing.
        menu?.Content()
    }

}

@Preview
@Composable
fun PreviewToolbarButton() {
    ZMPrismTheme(
        flavor = ZMPrismFlavor.Dark,
    ) {
        // Enabled with the red dot on, to show the dot's corner placement at full opacity.
        ToolbarButton(
            iconId = R.drawable.icon_in_meeting_toolbar_mic_off,
            nameId = R.string.zm_title_voice,
            enabled = true,
            showRedDot = true,
            onClick = { },
        )
    }
}

@Preview
@Composable
fun PreviewToolbar() {
    ZMPrismTheme(
        flavor = ZMPrismFlavor.Dark,
    ) {
        // Every group is non-empty, so both dividers appear.
        FloatingToolbar(
            modifier = Modifier
                .navigationBarsPadding(),
            itemsStart = listOf(
                ZmToolbarItem(id = "voice", icon = R.drawable.icon_in_meeting_toolbar_mic_off, nameResId = R.string.zm_title_voice, clickAction = { }, isRedDotShown = true),
                ZmToolbarItem(id = "camera", icon = R.drawable.icon_in_meeting_toolbar_camera_off, nameResId = R.string.zm_title_video, clickAction = { }),
                ZmToolbarItem(id = "share", icon = R.drawable.icon_in_meeting_toolbar_share, nameResId = R.string.zm_share, clickAction = { }, isRedDotShown = true),
            ),
            itemsMiddle = listOf(
                ZmToolbarItem(id = "more", icon = R.drawable.icon_in_meeting_toolbar_more, nameResId = R.string.zm_mm_more_42864, clickAction = { })
            ),
            itemsEnd = listOf(
                ZmToolbarItem(id = "leave", icon = R.drawable.icon_in_meeting_btn_leave, nameResId = R.string.zm_mi_leave_51121, clickAction = { }),
            )
        )
    }
}
