/*
 * Bundles the grade items and the preselected id that ProfileWelveVik passes to
 * CommonBottomSheetPicker.
 */
package com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.domain.dto

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
class ProfileWelveVikArgs(
    val selectedId: String?,
    val grades: ImmutableList<ProfileWelveVikItem>
)
