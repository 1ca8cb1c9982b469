/*
 * Adapts an AttachmentType into a CommonBottomSheetPicker item.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.domain.dto

import android.content.Context

import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker

data class AttachmentTypeItem(
    val type: AttachmentType,
) : CommonBottomSheetPicker.Item {
    /**
     * The enum constant name is the item id, so each type gets a distinct id.
     */
    override val itemId: String
        get() = type.name
    override val searchableField: String?
        get() = null
    override fun getTitleText(context: Context) = ""
}
