/*
 * Lists the actions the graduation dialog reports. Only the department-save event carries data,
 * the picked department, and the rest are singletons.
 */
package com.prinelix.android.ui.dialogs.graduation.presentation

import com.prinelix.android.models.shop.OnboardingDepartmentFilter

sealed interface GraduationUIEvent {
    data class SaveDepartmentClicked(
        val department: OnboardingDepartmentFilter,
    ) : GraduationUIEvent

    data object AcceptClicked : GraduationUIEvent

    data object KeepOldGradeClicked : GraduationUIEvent

    data object DismissBottomSheet : GraduationUIEvent

}
