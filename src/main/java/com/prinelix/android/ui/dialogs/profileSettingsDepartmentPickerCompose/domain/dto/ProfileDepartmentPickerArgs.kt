/*
 * Bundles the department items and the preselected id that ProfileDepartmentPicker hands to
 * CommonBottomSheetPicker.
 */
package com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.domain.dto

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
class ProfileDepartmentPickerArgs(
    val selectedId: String?,
    val departments: ImmutableList<ProfileDepartmentPickerItem>
)
