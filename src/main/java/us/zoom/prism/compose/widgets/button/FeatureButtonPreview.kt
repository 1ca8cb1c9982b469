/*
 * Renders a static gallery of featureButton calls on the theme's screen-surface color, with one
 * Row per FeatureButtonSize shape. Each Row shows the same four cells in order: Filled, Outlined
 * and Text appearances, then the Text appearance again with enabled = false. The two Rows are
 * separated by a 10dp spacer and match cell for cell, so shapes can be compared down each column.
 * Every button carries the text "Label" together with the material Home icon and a no-op click
 * handler.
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
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import us.zoom.proguard.PrismTheme

/**
 * invoke lets the preview be called as FeatureButtonPreview(); it reads theme colors but keeps no
 * state of its own.
 */
object FeatureButtonPreview {
    @Composable
    operator fun invoke() {
        // The background sits on the wrap-content Column, so it covers only the two Rows and the
        // gap between them.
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
            // The first row uses RoundedButtonShape across every appearance; CenterVertically
            // aligns buttons of differing height on one centre line.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Passing both text and iconImageVector shows each featureButton with a label and
                // an icon at once.
                featureButton(
                    modifier = Modifier,
                    buttonType = FeatureButtonSize.RoundedButtonShape,
                    buttonAppearance = FeatureButtonVariation.FilledButtonAppearance,
                    onClick = { },
                    text = "Label",
                    iconImageVector = Icons.Filled.Home,
                )
                // Fixed 10dp spacers give the only horizontal gap, as Arrangement.Start adds none.
                Spacer(Modifier.width(10.dp))
                featureButton(
                    modifier = Modifier,
                    buttonType = FeatureButtonSize.RoundedButtonShape,
                    buttonAppearance = FeatureButtonVariation.OutlinedButtonAppearance,
                    onClick = { },
                    text = "Label",
                    iconImageVector = Icons.Filled.Home,
                )
                Spacer(Modifier.width(10.dp))
                featureButton(
                    modifier = Modifier,
                    buttonType = FeatureButtonSize.RoundedButtonShape,
                    buttonAppearance = FeatureButtonVariation.TextButtonAppearance,
                    onClick = { },
                    text = "Label",
                    iconImageVector = Icons.Filled.Home,
                )
                Spacer(Modifier.width(10.dp))
                // The fourth cell differs from the third only by enabled = false, so the disabled
                // Text appearance sits next to its enabled form. Argument order does not matter
                // here because all arguments are named.
                featureButton(
                    modifier = Modifier,
                    buttonType = FeatureButtonSize.RoundedButtonShape,
                    buttonAppearance = FeatureButtonVariation.TextButtonAppearance,
                    onClick = { },
                    enabled = false,
                    text = "Label",
                    iconImageVector = Icons.Filled.Home,
                )
            }
            Spacer(Modifier.height(10.dp))
            // The second row repeats the first with PillButtonShape, keeping the same four
            // appearances and enabled states in the same order.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                featureButton(
                    modifier = Modifier,
                    buttonType = FeatureButtonSize.PillButtonShape,
                    buttonAppearance = FeatureButtonVariation.FilledButtonAppearance,
                    onClick = { },
                    text = "Label",
                    iconImageVector = Icons.Filled.Home,
                )
                Spacer(Modifier.width(10.dp))
                featureButton(
                    modifier = Modifier,
                    buttonType = FeatureButtonSize.PillButtonShape,
                    buttonAppearance = FeatureButtonVariation.OutlinedButtonAppearance,
                    onClick = { },
                    text = "Label",
                    iconImageVector = Icons.Filled.Home,
                )
                Spacer(Modifier.width(10.dp))
                featureButton(
                    modifier = Modifier,
                    buttonType = FeatureButtonSize.PillButtonShape,
                    buttonAppearance = FeatureButtonVariation.TextButtonAppearance,
                    onClick = { },
                    text = "Label",
                    iconImageVector = Icons.Filled.Home,
                )
                Spacer(Modifier.width(10.dp))
                // Only the Text appearance is shown disabled, here and in the first row's last
                // cell. The Filled and Outlined appearances use featureButton's default for
                // enabled.
                featureButton(
                    modifier = Modifier,
                    buttonType = FeatureButtonSize.PillButtonShape,
                    buttonAppearance = FeatureButtonVariation.TextButtonAppearance,
                    onClick = { },
                    enabled = false,
                    text = "Label",
                    iconImageVector = Icons.Filled.Home,
                )
            }
        }
    }
}
