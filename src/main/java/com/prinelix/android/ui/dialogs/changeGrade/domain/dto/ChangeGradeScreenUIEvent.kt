/*
 * Lists the dialog's user actions: choosing a department or choosing a grade, each carrying the
 * picked filter item.
 */
package com.prinelix.android.ui.dialogs.changeGrade.domain.dto

import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem

sealed interface ChangeGradeScreenUIEvent {
    data class DepartmentSelected(val department: DepartmentFilterItem) : ChangeGradeScreenUIEvent
    data class GradeSelected(val grade: GradeFilterItem) : ChangeGradeScreenUIEvent
}
