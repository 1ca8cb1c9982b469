/*
 * A function object that ignores its argument and returns null for any input.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

// Default content type of a list item: none.
class ItemsListItemKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
