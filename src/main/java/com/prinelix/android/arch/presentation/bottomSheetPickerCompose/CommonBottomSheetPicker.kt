/*
 * Defines what a pickable item must provide, namely an id, optional search text and a title
 * resolved from a Context, plus the single-method callback fired on selection.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import android.content.Context

import androidx.compose.runtime.Immutable

interface CommonBottomSheetPicker {
    interface Item {
        val itemId: String
        val searchableField: String?

        fun getTitleText(context: Context): String
    }

    @Immutable
    fun interface Callback<Item : CommonBottomSheetPicker.Item> {
        fun onItemSelected(item: Item)
    }

}
