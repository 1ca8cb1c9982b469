/*
 * Draws a popup picker row through pickerItem; isSelected comes before modifier here, and the
 * arguments are passed on by name.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object CommonPopupPickerItemLambda {

    @Composable
    operator fun invoke(item: CommonBottomSheetPicker.Item, isSelected: Boolean, modifier: Modifier) {
        pickerItem(item = item, modifier = modifier, isSelected = isSelected)
    }
}
