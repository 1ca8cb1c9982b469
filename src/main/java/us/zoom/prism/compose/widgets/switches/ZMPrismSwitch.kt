/*
 * Renders a Prism-styled Material 3 toggle and a preview gallery of its states. ZMSwitch keeps no
 * state of its own. It hands the caller's checked value and callback straight to Material's
 * Switch, resolves a size, optionally builds a thumb icon picked from the current checked value,
 * and takes every color from the given SwitchStyle. PreviewSwitch wraps eight instances in
 * ZMPrismTheme and lays them out as four rows that cross the enabled and icon settings.
 */
package us.zoom.prism.compose.widgets.switches

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.IconType
import us.zoom.proguard.PrismColorTokens
import us.zoom.proguard.SpacerHelper
import us.zoom.proguard.checkedIcon
import us.zoom.proguard.uncheckedIcon

/**
 * A Prism-themed switch component that provides a customizable toggle switch with style
 * variations and optional icons.
 *
 * Features:
 * - Customizable size through [customSize]
 * - Optional icons in the thumb
 * - Theme-aware colors through [variations]
 * - Enable/disable functionality
 * - State change callbacks
 *
 * @param checked When true, the switch is in the "on" position
 * @param onCheckedChange Callback invoked when the switch is clicked, passing the new state
 * @param showIcon When true, displays an icon in the thumb
 * @param enabled Controls the enabled state of the switch
 * @param variations The style configuration for the switch colors using [SwitchStyle]
 * @param customSize Optional custom size for the switch. Defaults to 52dp x 32dp
 *
 * Example usage:
 * ```
 * ZMSwitch(
 *     checked = isWifiEnabled,
 *     onCheckedChange = { isWifiEnabled = it },
 *     showIcon = true,
 *     variations = SwitchStyle.DefaultSwitchStyle
 * )
 * ```
 *
 * @see SwitchStyle for available style variations
 */
@Composable
fun ZMSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    showIcon: Boolean = false,
    enabled: Boolean = true,
    variations: SwitchStyle = SwitchStyle.DefaultSwitchStyle,
    customSize: DpSize? = null
) {
    // A null customSize falls back to the fixed default; any non-null value replaces both width
    // and height, so DpSize(40.dp, 24.dp) sizes the switch at 40 by 24 dp.
    val switchSize = customSize ?: DpSize(52.dp, 32.dp)

    // Nothing here holds the toggled value, so the caller must write the state received in
    // onCheckedChange back into checked, or the switch is drawn unchanged after a tap. Colors are
    // fetched through variations.colors() on each composition.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.size(switchSize),
        thumbContent = if (showIcon) {
            {
                // This lambda exists only when showIcon is true; the else branch passes null, so
                // no thumb content is composed at all. The glyph is chosen from checked on every
                // recomposition, so it flips as soon as the caller updates the state.
                Icon(
                    if (checked) {
                        IconType.SwitchIconType.checkedIcon()
                    } else {
                        IconType.SwitchIconType.uncheckedIcon()
                    },
                    contentDescription = ""
                )
            }
        } else null,
        enabled = enabled,
        colors = variations.colors(),
    )
}

/**
 * Preview-only composable whose callbacks are no-ops, so tapping a switch in the preview never
 * changes it.
 */
@Preview
@Composable
fun PreviewSwitch() {
    // The theme encloses every switch, so the PrismColorTokens lookups in the background and in
    // SwitchStyle all run inside it.
    ZMPrismTheme(flavor = ZMPrismFlavor.FollowSystem) {
        // Rows of switches: each row shows the unchecked and checked state side by side.
        val padding = 30.dp
        // The column background comes from the same token source as the switches, which lets their
        // contrast against the surface be judged.
        Column(
            modifier = Modifier.background(
                color = PrismColorTokens.colors().backgroundColor(),
                shape = RectangleShape,
            ),
        ) {
            // Row 1 shows enabled switches without icons, first unchecked, then checked.
            Row(
                horizontalArrangement = Arrangement.Start,
            ) {
                ZMSwitch(
                    checked = false,
                    onCheckedChange = {},
                    showIcon = false,
                    enabled = true,
                )
                // Separates a row's unchecked and checked switch by the shared 30 dp padding
                // value.
                SpacerHelper(padding, Modifier)
                ZMSwitch(
                    checked = true,
                    onCheckedChange = {},
                    showIcon = false,
                    enabled = true
                )
            }
            // Vertical gap between rows, using the same 30 dp.
            Spacer(Modifier.height(padding))
            // Row 2 shows disabled switches without icons, exercising the disabled thumb, track
            // and border colors.
            Row(
                horizontalArrangement = Arrangement.Start,
            ) {
                ZMSwitch(
                    checked = false,
                    onCheckedChange = {},
                    showIcon = false,
                    enabled = false,
                )
                SpacerHelper(padding, Modifier)
                ZMSwitch(
                    checked = true,
                    onCheckedChange = {},
                    showIcon = false,
                    enabled = false
                )
            }
            Spacer(Modifier.height(padding))
            // Row 3 shows enabled switches with thumb icons, showing both glyphs and the enabled
            // icon colors.
            Row(
                horizontalArrangement = Arrangement.Start,
            ) {
                ZMSwitch(
                    checked = false,
                    onCheckedChange = {},
                    showIcon = true,
                    enabled = true,
                )
                SpacerHelper(padding, Modifier)
                ZMSwitch(
                    checked = true,
                    onCheckedChange = {},
                    showIcon = true,
                    enabled = true
                )
            }
            Spacer(Modifier.height(padding))
            // Row 4 shows disabled switches with icons, covering the disabled icon colors.
            Row(
                horizontalArrangement = Arrangement.Start,
            ) {
                ZMSwitch(
                    checked = false,
                    onCheckedChange = {},
                    showIcon = true,
                    enabled = false,
                )
                SpacerHelper(padding, Modifier)
                ZMSwitch(
                    checked = true,
                    onCheckedChange = {},
                    showIcon = true,
                    enabled = false
                )
            }
        }
    }
}
