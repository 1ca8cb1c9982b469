/*
 * Applies a department choice to the shared ProfileSettingsFlows. It looks the id up among the
 * departments of the item in errorFlow, stores the result in birthdateFlow, clears isEditingFlow
 * and then reruns name validation.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.domain.entity

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsFlows

object DepartmentEntity {

    fun selectDepartment(vs: ProfileSettingsFlows, departmentId: String?, resourceUtils: ResourceUtils) {
        // A null id or an id with no match leaves the department null.
        val department = vs.errorFlow.value?.departments?.firstOrNull {
            it.id == departmentId
        }
        // Changing an already selected department activates validation
        if (vs.birthdateFlow.value != null && departmentId != vs.birthdateFlow.value?.id) {
            // Setting this flag makes the validateName call below produce an error message.
            vs.isActive = true
        }
        vs.birthdateFlow.value = department
        vs.isEditingFlow.value = null
        ProfileValidationEntity.validateName(vs, resourceUtils)
    }
}
