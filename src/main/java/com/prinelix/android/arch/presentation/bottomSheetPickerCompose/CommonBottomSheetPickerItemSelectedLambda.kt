/*
 * Draws a picker row the same way as the plain item object: item, modifier and isSelected go
 * unchanged to ListItem, and no state is kept.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object CommonBottomSheetPickerItemSelectedLambda {

    @Composable
    operator fun invoke(item: CommonBottomSheetPicker.Item, modifier: Modifier, isSelected: Boolean) {
        ListItem(item = item, modifier = modifier, isSelected = isSelected)
    }
}
