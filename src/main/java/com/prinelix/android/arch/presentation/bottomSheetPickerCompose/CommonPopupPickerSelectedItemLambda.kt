/*
 * Works like the popup item object: item, selection flag and modifier go unchanged to pickerItem,
 * with nothing kept between calls.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object CommonPopupPickerSelectedItemLambda {

    @Composable
    operator fun invoke(item: CommonBottomSheetPicker.Item, isSelected: Boolean, modifier: Modifier) {
        pickerItem(item = item, modifier = modifier, isSelected = isSelected)
    }
}
