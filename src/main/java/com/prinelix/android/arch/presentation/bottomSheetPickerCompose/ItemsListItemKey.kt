/*
 * Maps a list index to a key; every call throws NullPointerException.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

class ItemsListItemKey : (Int) -> Any {
    override fun invoke(index: Int): Any = throw NullPointerException()
}
