/*
 * Adapts a school's nullable id and name into an item for the shared bottom sheet picker.
 */
package com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.domain.dto

import android.content.Context

import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker

data class ProfileSchoolPickerItem(val id: String?, val name: String?) : CommonBottomSheetPicker.Item {

    /**
     * A null id becomes an empty string, so two such items share one id.
     */
    override val itemId get() = id ?: ""

    override fun getTitleText(context: Context) = name ?: ""

    override val searchableField: String? = null
}
