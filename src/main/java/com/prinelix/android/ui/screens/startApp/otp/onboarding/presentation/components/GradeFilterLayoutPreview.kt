/*
 * Previews GradeFiltersMobileLayout inside a Column padded on all sides by OnboardingPadding. Mock
 * grades are passed as mainGradeItems and mock grade categories as otherGradeItems.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.OnboardingPadding
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItemsMock

val gradeFilterLayoutPreview: @Composable () -> Unit =
    @Composable {
        Column(Modifier.padding(OnboardingPadding)) {
            // The onclick lambda is empty, so selecting a card triggers no outside action.
            GradeFiltersMobileLayout(
                mainGradeItems = FilterItemsMock.gradeMocks(),
                otherGradeItems = FilterItemsMock.gradeCategoryMocks(),
                onclick = {},
            )
        }
    }
