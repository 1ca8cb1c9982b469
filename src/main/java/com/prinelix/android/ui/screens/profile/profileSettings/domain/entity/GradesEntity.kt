/*
 * Applies a grade choice by finding the id among the grades of the school in countryNameFlow and
 * storing the match in errorFlow. genderFlow records whether that grade has departments to pick
 * from.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.domain.entity

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsFlows

object GradesEntity {
    fun selectGrade(vs: ProfileSettingsFlows, gradeId: String?, resourceUtils: ResourceUtils) {
        val grade = gradeId?.let { id ->
            vs.countryNameFlow.value?.grades?.firstOrNull {
                it.id == id
            }
        }

        // False when no grade matched or its department list is empty, for example when gradeId is
        // null.
        vs.genderFlow.value = grade?.departments?.isNotEmpty() ?: false

        // Reselecting the current grade keeps the chosen department. Replacing a grade that was
        // already set turns validation on.
        if (vs.errorFlow.value != grade) {
            if (vs.errorFlow.value != null) vs.isActive = true
            vs.errorFlow.value = grade
            vs.birthdateFlow.value = null // reset department
        }
        ProfileValidationEntity.validateName(vs, resourceUtils)
    }
}
