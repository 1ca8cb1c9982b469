/*
 * Shows a Material 3 Switch in the app's brand and basic colours. The caller owns the checked
 * value and updates it through onCheckedChange.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

@Composable
fun UULASwitch(
    modifier: Modifier = Modifier,
    tag: String,
    enabled: Boolean = true,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Border and icon colours are transparent and thumbContent is null, so only the thumb and
    // track colours are visible. In the disabled checked state the thumb uses the same colour as
    // the enabled checked track.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.testTag(tag),
        thumbContent = null,
        enabled = enabled,
        colors =
        SwitchColors(
            checkedThumbColor = Colors.VectorBrandPrimary.value,
            checkedTrackColor = Colors.VectorBrandPrimaryLow.value,
            checkedBorderColor = Color.Transparent,
            checkedIconColor = Color.Transparent,

            uncheckedThumbColor = Colors.VectorBasicMain.value,
            uncheckedTrackColor = Colors.VectorBasicTertiary.value,
            uncheckedBorderColor = Color.Transparent,
            uncheckedIconColor = Color.Transparent,

            disabledCheckedThumbColor = Colors.VectorBrandPrimaryLow.value,
            disabledCheckedTrackColor = Colors.BackgroundElevation4.value,
            disabledCheckedBorderColor = Color.Transparent,
            disabledCheckedIconColor = Color.Transparent,

            disabledUncheckedThumbColor = Colors.VectorBasicSecondary.value,
            disabledUncheckedTrackColor = Colors.VectorBasicTertiary.value,
            disabledUncheckedBorderColor = Color.Transparent,
            disabledUncheckedIconColor = Color.Transparent
        )
    )
}
