/*
 * Stateless composable object that draws one picker row by passing the item, modifier and
 * selection flag unchanged to ListItem.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object CommonBottomSheetPickerItemLambda {

    @Composable
    operator fun invoke(item: CommonBottomSheetPicker.Item, modifier: Modifier, isSelected: Boolean) {
        ListItem(item = item, modifier = modifier, isSelected = isSelected)
    }
}
