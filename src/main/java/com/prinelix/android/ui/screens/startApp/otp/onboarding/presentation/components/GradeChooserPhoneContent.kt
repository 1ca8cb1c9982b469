/*
 * Sets up GradeChooser the same way as gradeChooserTabletContent, with mock grades and
 * categories in a GradeFilterList and a no-op onGradeSelected. The only difference is the
 * isTablet flag.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.runtime.Composable

import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItemsMock
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList

val gradeChooserPhoneContent: @Composable () -> Unit =
    @Composable {
        GradeChooser(
            gradeListState =
                GradeFilterList(
                    mainGradeList = FilterItemsMock.gradeMocks(),
                    otherGradeList = FilterItemsMock.gradeCategoryMocks(),
                ),
            onGradeSelected = {},
            isTablet = false,
        )
    }
