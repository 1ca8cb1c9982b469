/*
 * Callback whose onItemSelected does nothing, so any selection made with it is ignored.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

internal class PreviewCallback : CommonBottomSheetPicker.Callback {
    override fun onItemSelected(item: CommonBottomSheetPicker.Item) {
    }
}
