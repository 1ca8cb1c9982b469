/*
 * Renders a themed tri-state checkbox by passing the caller's state, click handler, enabled flag
 * and modifier straight to Material3's TriStateCheckbox, with only its colors coming from a
 * CheckboxVariation. The widget keeps no state of its own, so the caller must own the
 * ToggleableState and change it in onClick. A preview lays out all three states in two rows,
 * enabled on top and disabled below, so both color sets can be compared at once.
 */
package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.proguard.PrismColorTokens
import us.zoom.proguard.SpacerHelper

/**
 * A click never changes the shown state by itself: onClick must update the state the caller passes
 * back in, or the box stays as it was.
 */
@Composable
fun ZMCheckbox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variation: CheckboxVariation = CheckboxVariation.DefaultCheckboxVariation,
    state: ToggleableState,
    onClick: () -> Unit
) {
    // variation.colors() is composable and is called again on every recomposition, so the colors
    // follow the token values read at that moment.
    TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = variation.colors()
    )
}

@Preview
@Composable
fun PreviewCheckbox() {
    // Every PrismColorTokens read below, including those inside variation.colors(), runs within
    // this theme's content.
    ZMPrismTheme(ZMPrismFlavor.FollowSystem) {

        // A token background sits behind the grid so that border and disabled colors show against
        // a real surface instead of a transparent preview.
        val modifier = Modifier
            .background(PrismColorTokens.colors.background, RectangleShape)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // First row uses the default enabled state
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The handlers are empty, so clicking in the preview leaves each box in the state
                // it was given.
                ZMCheckbox(
                    Modifier,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.Off,
                    onClick = { }
                )
                // Gives a 10 dp gap between boxes in the row.
                SpacerHelper.Gap(10.dp, modifier = Modifier)
                ZMCheckbox(
                    Modifier,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.On,
                    onClick = { }
                )
                SpacerHelper.Gap(10.dp, modifier = Modifier)
                ZMCheckbox(
                    Modifier,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.Indeterminate,
                    onClick = { }
                )
            }

            // Modifier.size sets both sides to 10 dp, but inside a Column only the height
            // separates the two rows.
            Spacer(modifier = Modifier.size(10.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This row repeats Off, On and Indeterminate with enabled set to false, so the
                // disabled colors can be checked against the enabled row above.
                ZMCheckbox(
                    Modifier,
                    enabled = false,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.Off,
                    onClick = { }
                )
                SpacerHelper.Gap(10.dp, modifier = Modifier)
                ZMCheckbox(
                    Modifier,
                    enabled = false,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.On,
                    onClick = { }
                )
                SpacerHelper.Gap(10.dp, modifier = Modifier)
                ZMCheckbox(
                    Modifier,
                    enabled = false,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.Indeterminate,
                    onClick = { }
                )
            }
        }
    }
}
