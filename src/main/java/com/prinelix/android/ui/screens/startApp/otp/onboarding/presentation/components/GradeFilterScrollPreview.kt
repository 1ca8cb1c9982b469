/*
 * Previews GradeFiltersTabletLayout with mock grades and grade categories and a selection callback
 * that does nothing. The layout sits inside a Column that is padded horizontally and scrolls
 * vertically.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.OnboardingPadding
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItemsMock

val gradeFilterScrollPreview: @Composable () -> Unit =
    @Composable {
        // padding comes before verticalScroll, so the horizontal padding stays fixed around the
        // scrolling content. rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = OnboardingPadding)
                    .verticalScroll(rememberScrollState()),
        ) {
            GradeFiltersTabletLayout(
                mainGradeItems = FilterItemsMock.gradeMocks(),
                otherGradeItems = FilterItemsMock.gradeCategoryMocks(),
                onclick = {},
            )
        }
    }
