/*
 * Provides grid-item content as a lambda with a LazyGridItemScope receiver. It shows
 * GradeFilterPlaceholderBar in a Box, with OnboardingTopSmallPadding above it and
 * OnboardingContentSpacing below.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.compose.OnboardingContentSpacing
import com.prinelix.android.ui.common.widjets.compose.OnboardingTopSmallPadding

val gradeFilterBoxContent: @Composable LazyGridItemScope.() -> Unit =
    @Composable {
        // The Box is given no modifier or alignment and only hosts the bar.
        Box {
            GradeFilterPlaceholderBar(
                modifier =
                    Modifier.padding(
                        top = OnboardingTopSmallPadding,
                        bottom = OnboardingContentSpacing,
                    ),
            )
        }
    }
