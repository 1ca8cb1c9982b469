/*
 * Maps a list index to a value; every call throws NullPointerException.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

class ItemsListItemType : (Int) -> Any {
    override fun invoke(index: Int): Any = throw NullPointerException()
}
