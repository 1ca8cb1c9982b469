/*
 * Adapts a grade id and title to CommonBottomSheetPicker.Item, with value equality over both
 * fields, the same way the department picker item does.
 */
package com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.domain.dto

import android.content.Context
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker

class ProfileWelveVikItem(
    private val id: String?,
    val title: String?
) : CommonBottomSheetPicker.Item {

    /**
     * Two items are equal only when itemId and title both match, with null matching null, in line
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileWelveVikItem) return false

        if (id != other.id) return false
        return title == other.title
    }

    override fun hashCode(): Int {
        // Worked example: the id "1" with a null title gives 49 * 31 + 0 = 1519.
        var result = id?.hashCode() ?: 0
        result = (result * 31) + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileWelveVikItem(id=$id, name=$title)"
    }

    /**
     * A null id becomes an empty string for the picker, while equals still separates null from
     * empty.
     */
    override val itemId: String get() = id.orEmpty()

    override fun getTitleText(context: Context): String = title.orEmpty()

    override val searchableField: String? = null
}
