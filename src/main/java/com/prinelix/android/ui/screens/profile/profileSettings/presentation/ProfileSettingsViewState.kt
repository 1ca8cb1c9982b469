/*
 * Read-only bundle of the flows a profile settings screen observes. ProfileSettingsFlows fills it
 * with its own mutable flows and with flows mapped from them.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.Grade
import com.prinelix.android.models.School
import com.prinelix.android.models.ShopDepartment
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.dialogs.profileSettingsDepartmentPickerCompose.domain.dto.ProfileDepartmentPickerArgs
import com.prinelix.android.ui.dialogs.profileSettingsSchoolPickerCompose.domain.dto.ProfileSchoolPickerArgs
import com.prinelix.android.ui.dialogs.profileSettingsWelveVikCompose.domain.dto.ProfileWelveVikArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Fields typed as StateFlow always carry a current value. Fields typed as plain Flow include the
 * mapped ones, which hold no cached value. currentStepProvider is a function, so each call reads
 * the step at that moment rather than a copy taken at construction.
 */
open class ProfileSettingsViewState(
    val nameFlow: StateFlow<String>,
    val avatarFlow: StateFlow<ImageData>,
    val surnameFlow: StateFlow<String>,
    val phoneFlow: StateFlow<String?>,
    val cityFlow: StateFlow<String?>,
    val birthdateFlow: StateFlow<ShopDepartment?>,
    val contactFlow: StateFlow<List<School>?>,
    val saveEnabledFlow: StateFlow<Boolean>,
    val countryNameFlow: Flow<String>,
    val emailFlow: Flow<String>,
    val messageFlow: Flow<Boolean>,
    val progressFlow: Flow<String?>,
    val hasMultipleCountriesFlow: Flow<Boolean>,
    val errorFlow: Flow<Grade?>,
    val isEditingFlow: Flow<String?>,
    val isDevUserFlow: Flow<Boolean>,
    val loadingFlow: StateFlow<Boolean>,
    val genderFlow: StateFlow<Boolean>,
    val isNotUserFlow: Flow<Boolean>,
    val gradeNameFlow: StateFlow<String?>,
    val targetExamIdsFlow: StateFlow<Set<String>?>,
    val dialogFlow: StateFlow<ProfileSchoolPickerArgs?>,
    val currentStepProvider: () -> Int,
    val schoolFlow: StateFlow<School?>,
    val gradeErrorFlow: StateFlow<String?>,
    val welveVikArgsFlow: StateFlow<ProfileWelveVikArgs?>,
    val departmentPickerArgsFlow: StateFlow<ProfileDepartmentPickerArgs?>,
    val queryProvider: () -> String,
) : CommonViewState()
