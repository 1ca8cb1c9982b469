/*
 * Adapts a department id and title to CommonBottomSheetPicker.Item, with value equality over both
 * fields.
 */
package com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.domain.dto

import android.content.Context
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker

class ProfileDepartmentPickerItem(
    private val id: String?,
    val title: String?
) : CommonBottomSheetPicker.Item {

    /**
     * Two items are equal only when both itemId and title match, with null equal to null, which
     * keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileDepartmentPickerItem) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Worked example: a null id and the title "A" give 0 * 31 + 65 = 65.
        var result = id?.hashCode() ?: 0
        result = (result * 31) + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileDepartmentPickerItem(id=$id, name=$title)"
    }

    /**
     * A null id is reported as an empty string, so the picker sees a null id and an empty id
     * alike, while equals still tells them apart.
     */
    override val itemId: String get() = id.orEmpty()

    override fun getTitleText(context: Context): String = title.orEmpty()

    override val searchableField: String? = null
}
