/*
 * Renders GradeChooser with isTablet set to true. The mock grades and mock grade categories are
 * packed into one GradeFilterList, and onGradeSelected ignores any selection.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItemsMock
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList

val gradeChooserTabletContent: @Composable () -> Unit =
    @Composable {
        // A new GradeFilterList is constructed on every recomposition, since it is not wrapped in
        // remember.
        GradeChooser(
            gradeListState =
                GradeFilterList(
                    mainGradeList = FilterItemsMock.gradeMocks(),
                    otherGradeList = FilterItemsMock.gradeCategoryMocks(),
                ),
            onGradeSelected = {},
            isTablet = true,
        )
    }
