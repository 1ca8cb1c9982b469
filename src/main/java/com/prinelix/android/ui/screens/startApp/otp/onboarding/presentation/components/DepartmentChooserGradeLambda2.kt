/*
 * Makes exactly the same call as departmentChooserGradeContent: DepartmentChooser with "Grade 11"
 * selected, the mock departments and a no-op onDepartmentSelected.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItemsMock

val departmentChooserGradeContent2: @Composable () -> Unit =
    @Composable {
        DepartmentChooser(
            selectedGrade = "Grade 11",
            departments = FilterItemsMock.departmentMocks(),
            onDepartmentSelected = {},
        )
    }
