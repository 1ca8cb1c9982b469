/*
 * Renders a static gallery of basicButton calls on the theme's screen-surface color, laying
 * combinations out side by side. A single Column stacks four Rows and one last button, with 10dp
 * spacers between everything. Each Row varies one argument while holding the others fixed. The
 * first two Rows sweep ButtonVariation values at BasicButtonSize.PrimaryButtonVariant, the third
 * sweeps BasicButtonSize values at FilledButtonAppearance, and the fourth repeats the third with
 * enabled = false. All clicks are no-ops and all labels read "Label", so only type, appearance,
 * enabled state and width change from cell to cell.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import us.zoom.proguard.PrismTheme

/**
 * Calling BasicButtonPreview() as a function runs invoke; there is no state, so each composition
 * emits the same tree.
 */
object BasicButtonPreview {
    @Composable
    operator fun invoke() {
        // The background is applied to the Column itself, so it covers only the area the Column
        // measures to. The full-width last button widens that area to the width offered by the
        // parent.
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
            // Row one shows the ButtonVariation Filled, Outlined and Text appearances at the same
            // size, so their styles can be compared directly. Calls that omit enabled use
            // basicButton's own default for it.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A bare Modifier adds no size or padding, so each button measures to its own
                // content.
                basicButton(
                    modifier = Modifier,
                    buttonType = BasicButtonSize.PrimaryButtonVariant,
                    buttonAppearance = ButtonVariation.FilledButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
                // Horizontal gaps are fixed 10dp spacers, since the Row uses Arrangement.Start
                // with no spacing of its own.
                Spacer(Modifier.width(10.dp))
                basicButton(
                    modifier = Modifier,
                    buttonType = BasicButtonSize.PrimaryButtonVariant,
                    buttonAppearance = ButtonVariation.OutlinedButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
                Spacer(Modifier.width(10.dp))
                basicButton(
                    modifier = Modifier,
                    buttonType = BasicButtonSize.PrimaryButtonVariant,
                    buttonAppearance = ButtonVariation.TextButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
            }
            // Vertical gaps work the same way inside the Column, whose Arrangement.Top adds no
            // spacing.
            Spacer(Modifier.height(10.dp))
            // Row two shows the ButtonVariation Primary, Secondary and Tertiary appearances, again
            // all at PrimaryButtonVariant.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                basicButton(
                    modifier = Modifier,
                    buttonType = BasicButtonSize.PrimaryButtonVariant,
                    buttonAppearance = ButtonVariation.PrimaryButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
                Spacer(Modifier.width(10.dp))
                basicButton(
                    modifier = Modifier,
                    buttonType = BasicButtonSize.PrimaryButtonVariant,
                    buttonAppearance = ButtonVariation.SecondaryButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
                Spacer(Modifier.width(10.dp))
                basicButton(
                    modifier = Modifier,
                    buttonType = BasicButtonSize.PrimaryButtonVariant,
                    buttonAppearance = ButtonVariation.TertiaryButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
            }
            Spacer(Modifier.height(10.dp))
            // Row three holds the appearance at Filled and steps buttonType through the Primary,
            // Secondary and Tertiary variants of BasicButtonSize. Its first cell repeats the first
            // button of row one, so that baseline sits beside the other sizes.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                basicButton(
                    modifier = Modifier,
                    buttonType = BasicButtonSize.PrimaryButtonVariant,
                    buttonAppearance = ButtonVariation.FilledButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
                Spacer(Modifier.width(10.dp))
                basicButton(
                    modifier = Modifier,
                    buttonType = BasicButtonSize.SecondaryButtonVariant,
                    buttonAppearance = ButtonVariation.FilledButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
                Spacer(Modifier.width(10.dp))
                basicButton(
                    modifier = Modifier,
                    buttonType = BasicButtonSize.TertiaryButtonVariant,
                    buttonAppearance = ButtonVariation.FilledButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
            }
            Spacer(Modifier.height(10.dp))
            // Row four is row three with enabled = false on each button, so the enabled and
            // disabled renderings of the same types line up in columns.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                basicButton(
                    modifier = Modifier,
                    enabled = false,
                    buttonType = BasicButtonSize.PrimaryButtonVariant,
                    buttonAppearance = ButtonVariation.FilledButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
                Spacer(Modifier.width(10.dp))
                basicButton(
                    modifier = Modifier,
                    enabled = false,
                    buttonType = BasicButtonSize.SecondaryButtonVariant,
                    buttonAppearance = ButtonVariation.FilledButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
                Spacer(Modifier.width(10.dp))
                basicButton(
                    modifier = Modifier,
                    enabled = false,
                    buttonType = BasicButtonSize.TertiaryButtonVariant,
                    buttonAppearance = ButtonVariation.FilledButtonAppearance,
                    onClick = { },
                    text = "Label",
                )
            }
            Spacer(Modifier.height(10.dp))
            // fillMaxWidth takes the full width the Column is offered, not just the width of the
            // widest Row. This also stretches the Column and its background to that width.
            basicButton(
                modifier = Modifier.fillMaxWidth(),
                buttonType = BasicButtonSize.PrimaryButtonVariant,
                buttonAppearance = ButtonVariation.FilledButtonAppearance,
                onClick = { },
                text = "Label",
            )
        }
    }
}
