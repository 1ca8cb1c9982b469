/*
 * Applies each ProfileSettingsUIEvent to the view model through an extension function that casts
 * the view model's flows to ProfileSettingsFlows and changes them. Writing an args object into a
 * picker flow opens that picker on screen, and setting it to null closes it. Picker results go to
 * the school, grade or department entity helpers, then updateSaveState runs, and only then are the
 * args cleared. The grade and department pickers need an earlier pick, so choices follow the chain
 * school, then grade, then department.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation

import com.prinelix.android.models.GradeEducationEnum
import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.domain.dto.ProfileDepartmentPickerArgs
import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.domain.dto.ProfileDepartmentPickerItem
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.domain.dto.ProfileWelveVikArgs
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.domain.dto.ProfileWelveVikItem
import com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.domain.dto.ProfileSchoolPickerArgs
import com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.domain.dto.ProfileSchoolPickerItem
import com.prinelix.android.ui.screens.profile.profileSettings.domain.dto.ProfileSettingsUIEvent
import com.prinelix.android.ui.screens.profile.profileSettings.domain.entity.DepartmentEntity
import com.prinelix.android.ui.screens.profile.profileSettings.domain.entity.GradesEntity
import com.prinelix.android.ui.screens.profile.profileSettings.domain.entity.ProfileValidationEntity
import com.prinelix.android.ui.screens.profile.profileSettings.domain.entity.SchoolEntity
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

fun BaseProfileSettingsViewModel.onUIEvent(event: ProfileSettingsUIEvent) {
    when (event) {
        is ProfileSettingsUIEvent.NavigateBack -> navigateBack()
        is ProfileSettingsUIEvent.EditAvatarClicked -> {
            (flows as ProfileSettingsFlows).messageFlow.value = true
        }
        is ProfileSettingsUIEvent.AvatarClicked -> {
            val profileFlows = flows as ProfileSettingsFlows
            // The first ten taps only count up, from 0 to 10. From the eleventh tap the count
            // stays at 10, and each further tap opens dev tools for a developer and does nothing
            // for anyone else.
            val clickCount = profileFlows.avatarClickCount
            // Dev tools open only after the avatar has been tapped more than ten times by a developer account
            if (clickCount < 10) {
                profileFlows.avatarClickCount = clickCount + 1
            } else if (profileFlows.userFlow.value?.devToolAvailable == true) {
                onSaveCompleted()
            }
        }
        is ProfileSettingsUIEvent.OpenHelpCenterForCountryOrPhone ->
            openHelpCenterForCountryOrPhone((flows as ProfileSettingsFlows).query)
        is ProfileSettingsUIEvent.GraderClicked -> {
            val profileFlows = flows as ProfileSettingsFlows
            // The tap is ignored until a school is chosen, because the grade list comes from that
            // school.
            if (profileFlows.countryNameFlow.value != null) {
                val selectedId = profileFlows.errorFlow.value?.id
                // Aptitude grades are filtered out, so a school with three grades, one of them
                // APTITUDE, offers two. With no grade chosen, selectedId is null and the picker
                // opens with nothing preselected.
                val items = profileFlows.countryNameFlow.value?.let { school ->
                    school.grades
                        .filter { it.education != GradeEducationEnum.APTITUDE }
                        .map { ProfileWelveVikItem(it.id, it.name) }
                        .toImmutableList()
                } ?: persistentListOf()
                profileFlows.welveVikArgs.value = ProfileWelveVikArgs(selectedId, items)
            }
        }
        is ProfileSettingsUIEvent.DepartmentClicked -> {
            val profileFlows = flows as ProfileSettingsFlows
            // The tap is ignored until a grade is chosen. A grade with null departments opens an
            // empty picker.
            if (profileFlows.errorFlow.value != null) {
                val selectedId = profileFlows.birthdateFlow.value?.id
                val items = profileFlows.errorFlow.value?.departments
                    ?.map { ProfileDepartmentPickerItem(it.id, it.name) }
                    ?.toImmutableList()
                    ?: persistentListOf()
                profileFlows.departmentPickerArgs.value = ProfileDepartmentPickerArgs(selectedId, items)
            }
        }
        is ProfileSettingsUIEvent.NameFocused -> {
            val profileFlows = flows as ProfileSettingsFlows
            // Focusing an empty field does not mark the name as edited. Validation runs either
            // way, and then the save state is recomputed.
            if (profileFlows.nameFlow.value.isNotEmpty()) {
                profileFlows.isActive = true
            }
            ProfileValidationEntity.validateName(profileFlows, resourceUtils)
            updateFormValidity()
        }
        is ProfileSettingsUIEvent.SaveAndContinue -> saveAndContinue { }
        is ProfileSettingsUIEvent.ShowSchoolPickerDialog -> {
            val profileFlows = flows as ProfileSettingsFlows
            val selectedId = profileFlows.countryNameFlow.value?.id
            // This picker has no precondition, and a null school list opens it empty.
            val items = profileFlows.contactFlow.value
                ?.map { ProfileSchoolPickerItem(it.id, it.name) }
                ?.toImmutableList()
                ?: persistentListOf()
            profileFlows.dialogFlow.value = ProfileSchoolPickerArgs(selectedId, items)
        }
        is ProfileSettingsUIEvent.AvatarSelectorDismissed -> {
            (flows as ProfileSettingsFlows).messageFlow.value = false
        }
        is ProfileSettingsUIEvent.CloseSchoolPicker -> {
            (flows as ProfileSettingsFlows).dialogFlow.value = null
        }
        is ProfileSettingsUIEvent.CloseWelveVik -> {
            (flows as ProfileSettingsFlows).welveVikArgs.value = null
        }
        is ProfileSettingsUIEvent.CloseDepartmentPicker -> {
            (flows as ProfileSettingsFlows).departmentPickerArgs.value = null
        }
        is ProfileSettingsUIEvent.NameUpdated -> {
            val profileFlows = flows as ProfileSettingsFlows
            // The edited flag is set only when the text changes from a non-empty value. For
            // example, "" to "A" leaves it alone, while "A" to "Ab" sets it. Nothing here clears
            // it again.
            if (event.name != profileFlows.nameFlow.value && profileFlows.nameFlow.value.isNotEmpty()) {
                profileFlows.isActive = true
            }
            profileFlows.nameFlow.value = event.name
        }
        is ProfileSettingsUIEvent.SchoolUpdated -> {
            val profileFlows = flows as ProfileSettingsFlows
            // The school is applied by id and the save state recomputed before the args are
            // cleared, so the dialog closes only after the selection is stored.
            SchoolEntity.selectSchool(profileFlows, event.school.id, resourceUtils)
            updateFormValidity()
            profileFlows.dialogFlow.value = null
        }
        is ProfileSettingsUIEvent.GradeUpdated -> {
            val profileFlows = flows as ProfileSettingsFlows
            // The grade is applied, then the save state is recomputed, then the picker closes, in
            // the same order as for schools.
            GradesEntity.selectGrade(profileFlows, event.grade.itemId, resourceUtils)
            updateFormValidity()
            profileFlows.welveVikArgs.value = null
        }
        is ProfileSettingsUIEvent.DepartmentUpdated -> {
            val profileFlows = flows as ProfileSettingsFlows
            // The same order holds for departments: apply the id, recompute the save state, then
            // clear the args.
            DepartmentEntity.selectDepartment(profileFlows, event.department.itemId, resourceUtils)
            updateFormValidity()
            profileFlows.departmentPickerArgs.value = null
        }
    }
}
