/*
 * Carries the optional selected school id and the immutable list of schools offered by the picker.
 */
package com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.domain.dto

import androidx.compose.runtime.Immutable

import kotlinx.collections.immutable.ImmutableList

@Immutable
class ProfileSchoolPickerArgs(
    val selectedId: String?,
    val schools: ImmutableList<ProfileSchoolPickerItem>,
)
