/*
 * Wraps the Material 3 RadioButton so that its colors always come from a RadioButtonVariant
 * instead of being passed in each call, and previews the four enabled/selected combinations.
 * ZMRadioButton holds no state: the caller owns selected and must change it inside onClick, or the
 * button never changes.
 */
package us.zoom.prism.compose.widgets.radiobutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.PrismTheme

/**
 * ZMPrism implementation for radio button
 */
@Composable
fun ZMRadioButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variation: RadioButtonVariant = RadioButtonVariant.DefaultVariant,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // colors() is @Composable, so it is resolved here during composition and re-read on each
    // recomposition.
    val colors = variation.colors()
    // When enabled is false, Material ignores clicks and draws with the variant's disabled colors.
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    )
}


/**
 * Shows the enabled/disabled and selected/unselected variants of the radio button.
 */
@Preview
@Composable
fun PreviewRadioButton() {
    // Everything sits inside the theme wrapper so that the background and the variant colors below
    // are resolved under the same ZMPrismTheme.
    ZMPrismTheme(flavor = ZMPrismFlavor.FollowSystem) {
        // Despite the name, this 10.dp also serves as the horizontal gap between the two buttons
        // in a row.
        val verticalPadding = 10.dp
        Column(
            modifier = Modifier.background(
                PrismTheme.colors().background(),
                RectangleShape
            ),
            verticalArrangement = Arrangement.Top) {

            // The first row shows enabled buttons, selected and then unselected; onClick = {}
            // keeps every preview button fixed.
            Row(horizontalArrangement = Arrangement.Start) {

                ZMRadioButton(
                    modifier = Modifier,
                    variation = RadioButtonVariant.DefaultVariant,
                    enabled = true,
                    selected = true,
                    onClick = {}
                )

                Spacer(modifier = Modifier.width(verticalPadding))

                ZMRadioButton(
                    modifier = Modifier,
                    variation = RadioButtonVariant.DefaultVariant,
                    enabled = true,
                    selected = false,
                    onClick = {}
                )
            }

            // size sets both width and height to 10.dp, but inside the Column only the height adds
            // space between the rows.
            Spacer(modifier = Modifier.size(verticalPadding))

            // The second row repeats the same pair with enabled = false.
            Row(horizontalArrangement = Arrangement.Start) {

                ZMRadioButton(
                    modifier = Modifier,
                    variation = RadioButtonVariant.DefaultVariant,
                    enabled = false,
                    selected = true,
                    onClick = {}
                )

                Spacer(modifier = Modifier.width(verticalPadding))

                ZMRadioButton(
                    modifier = Modifier,
                    variation = RadioButtonVariant.DefaultVariant,
                    enabled = false,
                    selected = false,
                    onClick = {}
                )
            }
        }
    }
}
