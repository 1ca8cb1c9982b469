/*
 * Defines every user action the profile settings screen can report as one sealed type, so a `when`
 * over it can cover all cases. Actions with no data are objects. NameUpdated carries the typed
 * name, and the three Updated classes carry the school, department or grade item picked in a
 * dialog. For each picker there is an event that opens it, an Updated event for the choice made,
 * and a Close event.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.domain.dto

import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.domain.dto.ProfileDepartmentPickerItem
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.domain.dto.ProfileWelveVikItem
import com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.domain.dto.ProfileSchoolPickerItem

sealed class ProfileSettingsUIEvent {
    data object NavigateBack : ProfileSettingsUIEvent()
    data object AvatarClicked : ProfileSettingsUIEvent()
    data object EditAvatarClicked : ProfileSettingsUIEvent()
    data object NameFocused : ProfileSettingsUIEvent()
    data class NameUpdated(val name: String) : ProfileSettingsUIEvent()
    data object SaveAndContinue : ProfileSettingsUIEvent()
    data object OpenHelpCenterForCountryOrPhone : ProfileSettingsUIEvent()
    data object ShowSchoolPickerDialog : ProfileSettingsUIEvent()
    data class SchoolUpdated(val school: ProfileSchoolPickerItem) : ProfileSettingsUIEvent()
    data object DepartmentClicked : ProfileSettingsUIEvent()
    data class DepartmentUpdated(val department: ProfileDepartmentPickerItem) : ProfileSettingsUIEvent()
    data object GraderClicked : ProfileSettingsUIEvent()
    data class GradeUpdated(val grade: ProfileWelveVikItem) : ProfileSettingsUIEvent()
    data object CloseSchoolPicker : ProfileSettingsUIEvent()
    data object CloseDepartmentPicker : ProfileSettingsUIEvent()
    data object CloseWelveVik : ProfileSettingsUIEvent()
    data object AvatarSelectorDismissed : ProfileSettingsUIEvent()
}
