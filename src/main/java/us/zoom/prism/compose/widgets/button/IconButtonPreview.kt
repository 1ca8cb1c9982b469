/*
 * Renders a static grid of iconButton calls on the theme's screen-surface color, crossing the
 * three IconButtonSize values with two IconButtonVariation values and with the enabled flag. A
 * Column stacks four Rows separated by 10dp spacers. Within each Row the buttonType goes Leading,
 * Trailing, IconOnly from left to right, so each column of the grid shows one placement. The Rows
 * run Filled, Filled disabled, Outlined, Outlined disabled, which puts each disabled Row directly
 * beneath its enabled twin. Every button shows the material Star icon, passes no text and has a
 * no-op click handler, so only placement, variant and enabled state differ.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import us.zoom.proguard.PrismTheme

/**
 * Invoking IconButtonPreview() runs this operator; it holds no state and emits the same tree every
 * time it composes.
 */
object IconButtonPreview {
    @Composable
    operator fun invoke() {
        // The Column wraps its content, so the screen-surface background covers just the grid's
        // own bounds.
        Column(
            modifier =
                Modifier
                    .background(
                        PrismTheme.colors.surfaceScreen,
                        RectangleShape,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows here use CenterVertically rather than Top, so buttons of unequal heights share
            // a centre line instead of lining up by their top edges.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same Icons.Filled.Star vector goes to every button, keeping the icon
                // constant so differences come only from the arguments being compared.
                iconButton(
                    modifier = Modifier,
                    buttonType = IconButtonSize.LeadingIconPlacement,
                    buttonAppearance = IconButtonVariation.FilledIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
                // A fixed 10dp spacer is the only horizontal gap, because Arrangement.Start adds
                // no spacing between children.
                Spacer(Modifier.width(10.dp))
                iconButton(
                    modifier = Modifier,
                    buttonType = IconButtonSize.TrailingIconPlacement,
                    buttonAppearance = IconButtonVariation.FilledIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
                Spacer(Modifier.width(10.dp))
                // IconOnlyPlacement closes each row, so the rightmost column of the grid is always
                // the icon-only case.
                iconButton(
                    modifier = Modifier,
                    buttonType = IconButtonSize.IconOnlyPlacement,
                    buttonAppearance = IconButtonVariation.FilledIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
            }
            // Each 10dp spacer in the Column sets the gap between grid rows, since Arrangement.Top
            // adds none.
            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // enabled = false is the only change from the row above; all other arguments match
                // cell for cell.
                iconButton(
                    modifier = Modifier,
                    enabled = false,
                    buttonType = IconButtonSize.LeadingIconPlacement,
                    buttonAppearance = IconButtonVariation.FilledIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
                Spacer(Modifier.width(10.dp))
                iconButton(
                    modifier = Modifier,
                    enabled = false,
                    buttonType = IconButtonSize.TrailingIconPlacement,
                    buttonAppearance = IconButtonVariation.FilledIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
                Spacer(Modifier.width(10.dp))
                iconButton(
                    modifier = Modifier,
                    enabled = false,
                    buttonType = IconButtonSize.IconOnlyPlacement,
                    buttonAppearance = IconButtonVariation.FilledIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
            }
            Spacer(Modifier.height(10.dp))
            // The third row swaps in OutlinedIconVariant, leaves enabled at iconButton's own
            // default, and keeps the same Leading, Trailing, IconOnly order.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                iconButton(
                    modifier = Modifier,
                    buttonType = IconButtonSize.LeadingIconPlacement,
                    buttonAppearance = IconButtonVariation.OutlinedIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
                Spacer(Modifier.width(10.dp))
                iconButton(
                    modifier = Modifier,
                    buttonType = IconButtonSize.TrailingIconPlacement,
                    buttonAppearance = IconButtonVariation.OutlinedIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
                Spacer(Modifier.width(10.dp))
                iconButton(
                    modifier = Modifier,
                    buttonType = IconButtonSize.IconOnlyPlacement,
                    buttonAppearance = IconButtonVariation.OutlinedIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
            }
            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The last row is the outlined row again with enabled = false, mirroring how row
                // two follows row one.
                iconButton(
                    modifier = Modifier,
                    enabled = false,
                    buttonType = IconButtonSize.LeadingIconPlacement,
                    buttonAppearance = IconButtonVariation.OutlinedIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
                Spacer(Modifier.width(10.dp))
                iconButton(
                    modifier = Modifier,
                    enabled = false,
                    buttonType = IconButtonSize.TrailingIconPlacement,
                    buttonAppearance = IconButtonVariation.OutlinedIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
                Spacer(Modifier.width(10.dp))
                iconButton(
                    modifier = Modifier,
                    enabled = false,
                    buttonType = IconButtonSize.IconOnlyPlacement,
                    buttonAppearance = IconButtonVariation.OutlinedIconVariant,
                    onClick = { },
                    iconImageVector = Icons.Filled.Star,
                )
            }
        }
    }
}
