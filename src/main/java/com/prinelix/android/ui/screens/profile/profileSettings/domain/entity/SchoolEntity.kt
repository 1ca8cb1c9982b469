/*
 * Applies a school choice by finding the id in the list held in contactFlow and storing the match
 * in countryNameFlow. It then chooses a grade through GradesEntity, which clears the department
 * whenever the grade changes.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.domain.entity

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsFlows

object SchoolEntity {
    fun selectSchool(vs: ProfileSettingsFlows, schoolId: String?, resourceUtils: ResourceUtils) {
        // Picking the current school again skips the lookup, so its grade and department are kept.
        if (vs.countryNameFlow.value?.id != schoolId) {
            if (vs.countryNameFlow.value != null) {
                vs.isActive = true
            }
            val school = vs.contactFlow.value?.firstOrNull {
                it.id == schoolId
            }
            vs.countryNameFlow.value = school
            // A school with a single grade gets that grade preselected
            val gradeId = if (vs.countryNameFlow.value?.grades?.size == 1) {
                vs.countryNameFlow.value?.grades?.firstOrNull()?.id
            } else null
            // With zero or several grades the id is null and the grade is cleared. With grades
            // [g1], g1 is selected.
            GradesEntity.selectGrade(vs, gradeId, resourceUtils)
        }
        ProfileValidationEntity.validateName(vs, resourceUtils)
    }
}
