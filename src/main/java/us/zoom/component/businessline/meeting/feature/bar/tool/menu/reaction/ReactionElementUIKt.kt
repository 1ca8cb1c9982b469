/*
 * Builds the Compose UI for the meeting reactions menu: two titled rows of six emoji buttons, a
 * row of five toggle-style buttons, and a full-width raise-hand button. The public panels take
 * state flags and one click lambda per button, and pass them to private button composables that
 * draw a 32dp rounded tile with an 18dp vector icon. Skin-tone variants of the thumbs-up, clap and
 * raise-hand icons come from small mapping functions keyed by the caller's skinTone integer. Each
 * button builds its own spoken text from string resources and merges its children's semantics, so
 * a screen reader reads one node per button. Disabled buttons use alpha 0.38 plus a spoken
 * disabled state.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.PrismColorTokens
import us.zoom.videomeetings.R

/**
 * Default backdrop for EmojiButton and the one every NormalEmojiPanel button uses; both colors
 * have zero alpha, so the tile paints nothing visible.
 */
private val transparentBrush = Brush.linearGradient(
    colors = listOf(Color(0x00000000), Color(0x00000000))
)

/**
 * Kept as a private top-level value so each recomposition reuses the same Brush instance; other
 * code reaches it only through getHeartBrush.
 */
private val heartBrush = Brush.verticalGradient(
    colors = listOf(
        Color(0x33FF2920),
        Color(0x335C0703)
    )
)

/**
 * Shared by both the balloon and the rocket buttons in DynamicEmojiPanel.
 */
private val balloonBrush = Brush.verticalGradient(
    colors = listOf(
        Color(0x330094FF),
        Color(0x333008A3)
    )
)

private val joyBrush = Brush.verticalGradient(
    colors = listOf(
        Color(0x33F4B623),
        Color(0x33B66110)
    )
)

private val tadaBrush = Brush.verticalGradient(
    colors = listOf(
        Color(0x33C76CFF),
        Color(0x330063FF)
    )
)

private val openMouthBrush = Brush.verticalGradient(
    colors = listOf(
        Color(0x3345C7FF),
        Color(0x331084B6)
    )
)

/**
 * Holds the same two colors as joyBrush but is a separate instance.
 */
private val thumbupBrush = Brush.verticalGradient(
    colors = listOf(
        Color(0x33F4B623),
        Color(0x33B66110)
    )
)

/**
 * Public accessor that returns the private heartBrush instance itself, so callers outside this
 * file can paint the same gradient.
 */
fun getHeartBrush(): Brush {
    return heartBrush
}

/**
 * Draws a bold centered title, a 10dp gap, then six gradient-backed emoji buttons, in the order
 * balloon, rocket, thumbs-up, joy, tada, heart. The one enabled flag applies to every button.
 * skinTone only affects the thumbs-up icon.
 */
@Composable
fun DynamicEmojiPanel(
    enabled: Boolean = true,
    skinTone: Int,
    onClickBalloon: () -> Unit,
    onClickRocket: () -> Unit,
    onClickThumbup: () -> Unit,
    onClickJoy: () -> Unit,
    onClickTada: () -> Unit,
    onClickHeart: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.zm_meeting_video_dynamic_emoji_title_667804),
            color = PrismColorTokens.colors.F1(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
        )

        Spacer(modifier = Modifier.height(10.dp))

        // SpaceBetween puts the first and last 32dp buttons at the row's edges, inside the
        // column's 4dp padding, and spreads the leftover width evenly between the six.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_balloon_667804,
                vectorIconId = R.drawable.reaction_balloon_1f388,
                onClick = onClickBalloon,
                enabled = enabled,
                bgBrush = balloonBrush
            )

            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_rocket_667804,
                vectorIconId = R.drawable.reaction_rocket_1f388,
                onClick = onClickRocket,
                enabled = enabled,
                bgBrush = balloonBrush
            )

            // The icon is resolved on every recomposition, so a new skinTone from the caller swaps
            // the drawable right away.
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_thumbup_122373,
                vectorIconId = thumbupResId(skinTone),
                onClick = onClickThumbup,
                enabled = enabled,
                bgBrush = thumbupBrush
            )

            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_joy_146307,
                vectorIconId = R.drawable.reaction_1f602,
                onClick = onClickJoy,
                enabled = enabled,
                bgBrush = joyBrush
            )

            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_tada_146307,
                vectorIconId = R.drawable.reaction_1f389,
                onClick = onClickTada,
                enabled = enabled,
                bgBrush = tadaBrush
            )

            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_heart_146307,
                vectorIconId = R.drawable.reaction_2764,
                onClick = onClickHeart,
                enabled = enabled,
                bgBrush = heartBrush
            )
        }
    }
}

/**
 * Same layout as DynamicEmojiPanel, but every button has a transparent backdrop, the set is clap,
 * thumbs-up, heart, joy, open-mouth and tada, and skinTone drives both the clap and thumbs-up
 * icons.
 */
@Composable
fun NormalEmojiPanel(
    enabled: Boolean = true,
    audible: Boolean = false,
    skinTone: Int,
    onClickClap: () -> Unit,
    onClickThumbup: () -> Unit,
    onClickHeart: () -> Unit,
    onClickJoy: () -> Unit,
    onClickOpenMouth: () -> Unit,
    onClickTada: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.zm_meeting_video_normal_emoji_title_667804),
            color = PrismColorTokens.colors.F1(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
        )

        Spacer(modifier = Modifier.height(10.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Only the clap button receives the audible flag, so only its spoken label can gain
            // the audible suffix.
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_clap_122373,
                vectorIconId = clapResId(skinTone),
                onClick = onClickClap,
                audible = audible,
                enabled = enabled,
                bgBrush = transparentBrush
            )

            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_thumbup_122373,
                vectorIconId = thumbupResId(skinTone),
                onClick = onClickThumbup,
                enabled = enabled,
                bgBrush = transparentBrush
            )

            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_heart_146307,
                vectorIconId = R.drawable.reaction_2764,
                onClick = onClickHeart,
                enabled = enabled,
                bgBrush = transparentBrush
            )

            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_joy_146307,
                vectorIconId = R.drawable.reaction_1f602,
                onClick = onClickJoy,
                enabled = enabled,
                bgBrush = transparentBrush
            )

            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_open_mouth_146307,
                vectorIconId = R.drawable.reaction_1f62e,
                onClick = onClickOpenMouth,
                enabled = enabled,
                bgBrush = transparentBrush
            )

            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_tada_146307,
                vectorIconId = R.drawable.reaction_1f389,
                onClick = onClickTada,
                enabled = enabled,
                bgBrush = transparentBrush
            )
        }
    }
}

/**
 * Shared square reaction button. It resolves the accessible label from nameId, adds a suffix when
 * audible is true, and wraps the result in the generic button template. It then draws a 32dp
 * IconButton over bgBrush. Clicks reach onClick only while enabled, because enabled is also passed
 * to IconButton.
 */
@Composable
private fun EmojiButton(
    nameId: Int,
    vectorIconId: Int,
    onClick: () -> Unit,
    audible: Boolean = false,
    enabled: Boolean = true,
    bgBrush: Brush = transparentBrush
) {
    val stateDisabled = stringResource(id = R.string.zm_accessbility_btn_disabled_453189)
    val name = stringResource(id = nameId)
    // The audible resource is a format string that takes the plain name as its argument. With
    // audible false, the plain name is used unchanged.
    val contentDescription = if (audible) {
        stringResource(
            id = R.string.zm_accessibility_btn_meeting_reactions_audible_suffix_399401,
            name
        )
    } else {
        name
    }
    // The final label passes through one more format string, so the spoken text is the button
    // template filled with the plain or audible-suffixed name.
    val axText = stringResource(
        id = R.string.zm_accessibility_button_99142,
        contentDescription
    )
    // Lets the 32dp button stay smaller than the minimum touch target size.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
    ) {
        // Modifier order matters here: background comes before alpha, so the 0.38 disabled alpha
        // dims the icon drawn inside the layer but not the brush fill behind it.
        IconButton(
            modifier = Modifier
                .size(32.dp)
                .background(
                    brush = bgBrush,
                    shape = RoundedCornerShape(10.dp)
                )
                .alpha(if (enabled) 1.0f else 0.38f)
                .semantics(mergeDescendants = true) {
                    // The disabled state text is only set when disabled. An enabled EmojiButton
                    // never sets stateDescription.
                    if (!enabled) {
                        stateDescription = stateDisabled
                    }
                    // This is assigned inside the semantics block, so it applies to the merged
                    // node that holds the icon.
                    contentDescription = axText
                },
            onClick = onClick,
            enabled = enabled
        ) {
            // The icon's own description is empty because the parent's merged semantics already
            // carry axText. Color.Unspecified draws the vector in its own colors rather than a
            // theme tint.
            Icon(
                modifier = Modifier.size(18.dp),
                imageVector = ImageVector.vectorResource(id = vectorIconId),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * skinTone 1 through 6 each select one thumbs-up drawable. Any other value, such as 0 or 7, falls
 * back to the same drawable as 1.
 */
private fun thumbupResId(emojiSkin: Int): Int = when (emojiSkin) {
    1 -> R.drawable.reaction_1f44d
    2 -> R.drawable.reaction_1f44d_1f3fb
    3 -> R.drawable.reaction_1f44d_1f3fc
    4 -> R.drawable.reaction_1f44d_1f3fd
    5 -> R.drawable.reaction_1f44d_1f3fe
    6 -> R.drawable.reaction_1f44d_1f3ff
    else -> R.drawable.reaction_1f44d
}

/**
 * Same mapping as thumbupResId but for clap drawables: 1 through 6 pick a variant, and every other
 * value falls back to the drawable for 1.
 */
private fun clapResId(emojiSkin: Int): Int = when (emojiSkin) {
    1 -> R.drawable.reaction_1f44f
    2 -> R.drawable.reaction_1f44f_1f3fb
    3 -> R.drawable.reaction_1f44f_1f3fc
    4 -> R.drawable.reaction_1f44f_1f3fd
    5 -> R.drawable.reaction_1f44f_1f3fe
    6 -> R.drawable.reaction_1f44f_1f3ff
    else -> R.drawable.reaction_1f44f
}

/**
 * One row of five buttons (yes, no, slow, fast, coffee), each with its own selected flag and click
 * lambda. The caller owns the selection state; this panel only renders it, so any rule that only
 * one can be selected must be kept by the caller.
 */
@Composable
fun NVFPanel(
    enabled: Boolean = true,
    yesSelected: Boolean = false,
    noSelected: Boolean = false,
    slowSelected: Boolean = false,
    fastSelected: Boolean = false,
    coffeeSelected: Boolean = false,
    onClickYes: () -> Unit,
    onClickNo: () -> Unit,
    onClickSlow: () -> Unit,
    onClickFast: () -> Unit,
    onClickCoffee: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // Every button gets weight 1 with fill, so the row width is split into five equal parts.
        // Each part then has 2dp of padding on each side, making the buttons equal width rather
        // than 32dp squares.
        NVFButton(
            modifier = Modifier
                .weight(weight = 1.0f, fill = true)
                .padding(horizontal = 2.dp),
            nameId = R.string.zm_reaction_label_yes_211853,
            vectorIconId = R.drawable.reaction_yes,
            onClick = onClickYes,
            selected = yesSelected,
            enabled = enabled
        )
        NVFButton(
            modifier = Modifier
                .weight(weight = 1.0f, fill = true)
                .padding(horizontal = 2.dp),
            nameId = R.string.zm_reaction_label_no_211853,
            vectorIconId = R.drawable.reaction_no,
            onClick = onClickNo,
            selected = noSelected,
            enabled = enabled
        )
        NVFButton(
            modifier = Modifier
                .weight(weight = 1.0f, fill = true)
                .padding(horizontal = 2.dp),
            nameId = R.string.zm_reaction_label_slow_234726,
            vectorIconId = R.drawable.reaction_slower,
            onClick = onClickSlow,
            selected = slowSelected,
            enabled = enabled
        )
        NVFButton(
            modifier = Modifier
                .weight(weight = 1.0f, fill = true)
                .padding(horizontal = 2.dp),
            nameId = R.string.zm_reaction_label_fast_234726,
            vectorIconId = R.drawable.reaction_faster,
            onClick = onClickFast,
            selected = fastSelected,
            enabled = enabled
        )
        NVFButton(
            modifier = Modifier
                .weight(weight = 1.0f, fill = true)
                .padding(horizontal = 2.dp),
            nameId = R.string.zm_reaction_label_coffee_283801,
            vectorIconId = R.drawable.reaction_coffee_new,
            onClick = onClickCoffee,
            selected = coffeeSelected,
            enabled = enabled
        )
    }
}

/**
 * Toggle-style button whose width comes from the caller's modifier and whose height is fixed at
 * 32dp. A selected button gets a solid grey background; otherwise it gets a faint translucent
 * white one. The selected and disabled states are spoken through stateDescription.
 */
@Composable
private fun NVFButton(
    modifier: Modifier = Modifier,
    nameId: Int,
    vectorIconId: Int,
    onClick: () -> Unit,
    selected: Boolean = false,
    enabled: Boolean = true
) {
    val spokenSelectState =
        stringResource(id = R.string.zm_accessibility_icon_item_selected_19247)
    val disabledDescription = stringResource(id = R.string.zm_accessbility_btn_disabled_453189)
    // The state text is built by appending. When both selected and disabled, it is the selected
    // text, a comma, then the disabled text. When only selected, it is the selected text with a
    // trailing comma. When neither, it stays empty.
    var stateDescription = ""
    if (selected) {
        stateDescription += "$spokenSelectState,"
    }
    if (!enabled) {
        stateDescription += disabledDescription
    }

    val axText = stringResource(
        id = R.string.zm_accessibility_button_99142,
        stringResource(id = nameId)
    )
    // Lets the 32dp button stay smaller than the minimum touch target size.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false
    ) {
        // The caller's modifier comes first in the chain, so the weight and padding from NVFPanel
        // are applied before height, background and alpha.
        IconButton(
            modifier = modifier
                .height(32.dp)
                .background(
                    color = if (selected) {
                        Color(0xFF707070)
                    } else {
                        Color(0x1affffff)
                    },
                    shape = RoundedCornerShape(10.dp)
                )
                .alpha(if (enabled) 1.0f else 0.38f)
                .semantics(mergeDescendants = true) {
                    // The explicit this is required: the local var stateDescription shadows the
                    // semantics property, and without the receiver the line would assign the local
                    // to itself.
                    this.stateDescription = stateDescription
                    contentDescription = axText
                },
            onClick = onClick,
            enabled = enabled
        ) {
            Icon(
                modifier = Modifier.size(18.dp),
                imageVector = ImageVector.vectorResource(id = vectorIconId),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Wraps a single raise-hand button in a full-width box with 4dp side padding. The selected flag
 * switches both the label and the background.
 */
@Composable
fun RaiseHandPanel(
    skinTone: Int,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClickRaiseHand: () -> Unit
) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        RaiseHandButton(
            skinTone = skinTone,
            onClick = onClickRaiseHand,
            selected = selected,
            enabled = enabled
        )
    }
}

/**
 * Unlike the other buttons, this one is a clickable Row with an icon, a 2dp gap and a text label,
 * not an IconButton. It builds the same selected/disabled state text as NVFButton.
 */
@Composable
private fun RaiseHandButton(
    skinTone: Int,
    onClick: () -> Unit,
    selected: Boolean = false,
    enabled: Boolean = true
) {


    var stateDescription = ""
    val spokenSelectState =
        stringResource(id = R.string.zm_accessibility_icon_item_selected_19247)
    val disabledDescription = stringResource(id = R.string.zm_accessbility_btn_disabled_453189)
    if (selected) {
        stateDescription += "$spokenSelectState,"
    }
    if (!enabled) {
        stateDescription += disabledDescription
    }

    // The visible text and the spoken label both flip with selected: the lower-hand string while
    // selected, the raise-hand string otherwise.
    val text = if (selected) {
        stringResource(id = R.string.zm_btn_lower_hand)
    } else {
        stringResource(id = R.string.zm_btn_raise_hand)
    }

    val axText = stringResource(
        id = R.string.zm_accessibility_button_99142,
        text
    )

    // A click handler is attached only when enabled, so a disabled row ignores taps entirely
    // instead of reporting them to onClick. The state and label come from the merged semantics on
    // this Row.
    Row(
        modifier = Modifier
            .height(32.dp)
            .fillMaxWidth(1f)
            .background(
                color = if (selected) {
                    Color(0xFF707070)
                } else {
                    Color(0x1affffff)
                },
                shape = RoundedCornerShape(10.dp)
            )
            .alpha(if (enabled) 1.0f else 0.38f)
            .semantics(mergeDescendants = true) {
                this.stateDescription = stateDescription
                contentDescription = axText
            }
            .then(
                if (enabled) Modifier.clickable { onClick() }
                else Modifier
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable is chosen by raiseHandResId(skinTone) on each recomposition, so a tone
        // change updates the icon without any other state.
        Icon(
            imageVector = ImageVector.vectorResource(id = raiseHandResId(skinTone)),
            contentDescription = "",
            modifier = Modifier
                .size(18.dp),
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.width(2.dp))

        Text(
            text = text,
            color = PrismColorTokens.colors.F1(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp
        )
    }
}

/**
 * Public mapping from skinTone to a raise-hand drawable. Values 1 through 6 each select one
 * variant.
 */
fun raiseHandResId(emojiSkin: Int): Int {
    return when (emojiSkin) {
        1 -> R.drawable.reaction_270b
        2 -> R.drawable.reaction_270b_1f3fb
        3 -> R.drawable.reaction_270b_1f3fc
        4 -> R.drawable.reaction_270b_1f3fd
        5 -> R.drawable.reaction_270b_1f3fe
        6 -> R.drawable.reaction_270b_1f3ff
        else -> R.drawable.reaction_270b
    }
}

@Preview
@Composable
fun PreviewEmojiPanel() {
    ZMPrismTheme(ZMPrismFlavor.Dark) {
        // The preview passes skinTone 0, which takes the else branch in both clapResId and
        // thumbupResId and shows their fallback drawables.
        NormalEmojiPanel(
            enabled = true,
            audible = false,
            skinTone = 0,
            onClickClap = {},
            onClickThumbup = {},
            onClickHeart = {},
            onClickJoy = {},
            onClickOpenMouth = {},
            onClickTada = {}
        )
    }
}

@Preview
@Composable
fun PreviewEmojiButton() {
    ZMPrismTheme(ZMPrismFlavor.Dark) {
        // No bgBrush is passed, so the preview shows the default transparentBrush backdrop.
        EmojiButton(
            nameId = R.string.zm_accessibility_btn_meeting_reactions_tada_146307,
            vectorIconId = R.drawable.reaction_1f44f,
            onClick = {},
            audible = false,
            enabled = true
        )
    }
}

@Preview
@Composable
fun PreviewNVFButton() {
    ZMPrismTheme(ZMPrismFlavor.Dark) {
        // Only the required arguments are given, so the preview shows the default state:
        // unselected, enabled, with an empty stateDescription.
        NVFButton(
            nameId = R.string.zm_reaction_label_fast_234726,
            vectorIconId = R.drawable.reaction_faster,
            onClick = {}
        )
    }
}
