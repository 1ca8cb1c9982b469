/*
 * Calls DepartmentChooser with a fixed "Grade 11" selection, the mock department list and an
 * onDepartmentSelected callback that ignores whatever is chosen.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItemsMock

val departmentChooserGradeContent: @Composable () -> Unit =
    @Composable {
        DepartmentChooser(
            selectedGrade = "Grade 11",
            departments = FilterItemsMock.departmentMocks(),
            onDepartmentSelected = {},
        )
    }
